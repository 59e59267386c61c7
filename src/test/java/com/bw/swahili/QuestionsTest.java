/*
 * Checks Questions: with only "wapi" on, the question replaces the marked part, answers go to row
 * 0, column 4, and the placeholder has an empty solution. The marked part, and the question word,
 * must agree with the noun class.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class QuestionsTest {

	@Test
	void tasksOfTheSwitchedOnWordAreCountedUnderIt() {
		Questions q = new Questions();
		assertFalse(q.enableQuestion("wie"));
		for (String key : Questions.question_keys)
			if (!key.contentEquals("wapi")) q.disableQuestion(key);
		for (int i = 0; i < 10; ++i) {
			q.shuffle();
			// For example, "Juma anasoma _nyumbani_." must give "Juma anasoma wapi?".
			assertEquals(q.getTask().replaceFirst("_.*_", "wapi").replaceFirst("\\.$", "?"), q.getSolution());
		}
		q.wrong();
		q.right();
		// Column 4 is the index of "wapi" in question_keys.
		assertEquals(1, q.getWrongtable()[0][4]);
		assertEquals(1, q.getRighttable()[0][4]);
		q.disableQuestion("wapi");
		q.shuffle();
		assertEquals(" - no question enabled, no task - ", q.getTask());
		assertEquals("", q.getSolution());
	}

	private static void assertTask(String task, String solution, int questionN, int exampleN) {
		Questions q = new Questions();
		Questions.TaskSolutionInfo t = q.new TaskSolutionInfo();
		q.mk_task(questionN, exampleN, t);
		assertEquals(task, t.task);
		assertEquals(solution, t.solution);
	}

	@Test
	void questionsAskForTheMarkedPart() {
		assertTask("_Juma_ anasoma kitabu.", "Nani anasoma kitabu?", 0, 0);
		assertTask("Juma anaona kitabu _cha Asali_.", "Juma anaona kitabu cha nani?", 1, 0);
		assertTask("Juma anaona kurasa _za Asali_.", "Juma anaona kurasa za nani?", 1, 7);
		assertTask("Juma anaona kitabu _kikubwa_.", "Juma anaona kitabu kipi?", 2, 0);
		assertTask("Juma anaona gazeti _kubwa_.", "Juma anaona gazeti lipi?", 2, 2);
		// For "-ngapi", example 0 is the first plural noun, "vitabu", and example 3 is "kurasa",
		// whose class adds no prefix to "tatu" or "ngapi".
		assertTask("Juma anaona vitabu _vitatu_.", "Juma anaona vitabu vingapi?", 11, 0);
		assertTask("Juma anaona kurasa _tatu_.", "Juma anaona kurasa ngapi?", 11, 3);
	}
}

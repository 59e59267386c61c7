/*
 * Runs the question console with every word but "wapi" disabled and checks its cheat sheet,
 * colours, counters, answer table and dump output.
 */
package com.bw.hakuna.console;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class QuestionsConsoleTest {

	private static final String ALL_BUT_WAPI = "--notquestions=nani,a_nani,pi,nini,kiasi_gani,lini,kwa_nini,gani,vipi,saa_ngapi,ngapi,kwa_nani";

	@Test
	void answersAreCountedUnderTheirQuestionWord() {
		// The inputs are "?", then null (the shown task's solution, so a right answer), then "x"
		// (a wrong answer), then "q".
		String out = ConsoleRun.run(new QuestionsConsole(), new String[] { ALL_BUT_WAPI, "-c" }, "?", null, "x", "q");
		assertTrue(out.contains("|  kwa nini | "), out); // the cheatsheet
		assertTrue(out.contains("\033[31m"), out);
		assertTrue(out.contains("tasks: 2, right: 1, wrong: 1"), out);
		// Of the words in the first block, only index 4, "wapi", has a 1 in the table row read
		// from the output; the second block, starting with "kwa nini", is all zeros.
		assertArrayEquals(new int[] { 0, 0, 0, 0, 1, 0, 0 }, ConsoleRun.tableRow(out, "| nani |"));
		assertArrayEquals(new int[6], ConsoleRun.tableRow(out, "| kwa nini |"));
	}

	@Test
	void dumpPrintsTheTasksOfTheSwitchedOnWords() {
		String out = ConsoleRun.run(new QuestionsConsole(), new String[] { ALL_BUT_WAPI, "--dump" });
		assertTrue(out.startsWith("Juma anasoma _nyumbani_.\nJuma anasoma wapi?\n"), out);
		assertFalse(out.contains("lini?"), out);
	}
}

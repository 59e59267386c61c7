/*
 * Checks Possessive: with only class kivi_sn and pronoun "etu" on, each solution ends in "chetu"
 * and a right answer goes to [4][3]. The possessive stem must agree with the class of the
 * possessed noun.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PossessiveTest {

	@Test
	void shuffledTasksTakeTheSwitchedOnClassAndPronoun() {
		Possessive p = new Possessive();
		assertFalse(p.enableClass("xyz"));
		for (String key : Possessive.class_keys)
			if (!key.contentEquals("kivi_sn")) p.disableClass(key);
		for (String key : Possessive.pronoun_keys)
			if (!key.contentEquals("etu")) p.disablePronoun(key);
		for (int i = 0; i < 20; ++i) {
			p.shuffle();
			// The bracketed pronoun at the end of the task is replaced with " chetu" to give the
			// solution.
			assertEquals(p.getTask().replaceFirst(" \\[.*\\]$", " chetu"), p.getSolution());
		}
		p.right();
		assertEquals(1, p.getRighttable()[4][3]);
		p.disableClass("kivi_sn");
		p.shuffle();
		assertEquals(" - no class enabled, no task - ", p.getTask());
	}

	/**
	 * Returns the record so a caller can also check its info text.
	 */
	private static Possessive.TaskSolutionInfo assertPossessive(String task, String solution, int classN, int exampleN, int pronounN) {
		Possessive p = new Possessive();
		Possessive.TaskSolutionInfo t = p.new TaskSolutionInfo();
		p.mk_task(classN, exampleN, pronounN, 0, t);
		assertEquals(task, t.task);
		assertEquals(solution, t.solution);
		return t;
	}

	@Test
	void thePossessiveAgreesWithTheClassOfThePossessed() {
		assertPossessive("mtoto [mimi]", "mtoto wangu", 0, 4, 0);
		assertPossessive("dereva [wewe]", "dereva wako", 2, 0, 1);
		assertPossessive("vitabu [wao]", "vitabu vyao", 5, 0, 5);
		assertPossessive("ndizi mbili [yeye]", "ndizi mbili zake", 7, 0, 2);
		assertPossessive("majina [nyinyi]", "majina yenu", 9, 0, 4);
		assertPossessive("mahali [sisi]", "mahali petu", 14, 0, 3);
		assertPossessive("kununua [mimi]", "kununua kwangu", 15, 0, 0);
		// the example is translated as the possessor that has the same pronoun
		assertTrue(assertPossessive("wewe [wewe]", "wewe wako", 0, 1, 1).info
			.startsWith(Possessive.possessor_example_translations[1] + " ("));
	}
}

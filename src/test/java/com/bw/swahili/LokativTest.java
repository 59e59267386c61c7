/*
 * Checks Lokativ's task choice, counting and placeholders, and the solutions of mk_task for a few
 * argument sets.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LokativTest {

	@Test
	void shuffledTasksTakeTheSwitchedOnClassAndLocation() {
		Lokativ l = new Lokativ();
		assertFalse(l.enableLocation("xo"));
		for (String key : Lokativ.class_keys)
			if (!key.contentEquals("kivi_pl")) l.disableClass(key);
		l.disableLocation("ko");
		l.disableLocation("po");
		for (int i = 0; i < 20; ++i) {
			l.shuffle();
			// With only class kivi_pl and location "mo" on, the gap [-] must always be filled with
			// "vimo".
			assertEquals(l.getTask().replace("[-]", "vimo"), l.getSolution());
		}
		l.wrong();
		assertEquals(1, l.getWrongtable()[2][7]);
		l.disableLocation("mo");
		l.shuffle();
		// Which placeholder text appears depends on whether only the locations or both classes and
		// locations are all off.
		assertEquals(" - no location enabled, no task - ", l.getTask());
		l.disableClass("kivi_pl");
		l.shuffle();
		assertEquals(" - no class and no location enabled, no task - ", l.getTask());
	}

	@Test
	void theLocativeTakesTheSubjectPrefixOfItsClass() {
		Lokativ l = new Lokativ();
		Lokativ.TaskSolutionInfo t = l.new TaskSolutionInfo();
		l.mk_task(0, 0, 1, 0, t);
		assertEquals("Mimi [-] hapa hapa.", t.task);
		assertEquals("Mimi nipo hapa hapa.", t.solution);
		l.mk_task(2, 1, 0, 0, t);
		assertEquals("Dereva yuko wapi?", t.solution);
		l.mk_task(8, 0, 2, 1, t);
		assertEquals("Ndizi imo nyumbani.", t.solution);
		l.mk_task(15, 1, 0, 1, t);
		assertEquals("Kurasa ziko mjini.", t.solution);
	}
}

/*
 * Checks Objectinfix: with only object kivi_sn on, the infix "ki" goes in after the subject's
 * tense. Wrong answers go to column 7, and the same person as subject and object gives the
 * reflexive "ji".
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ObjectinfixTest {

	@Test
	void shuffledTasksTakeTheSwitchedOnObject() {
		Objectinfix o = new Objectinfix();
		assertFalse(o.enableObject("nobody"));
		for (String key : Objectinfix.object_keys)
			if (!key.contentEquals("kivi_sn")) o.disableObject(key);
		for (int i = 0; i < 20; ++i) {
			o.shuffle();
			// The regex puts "ki" after "mimi nina" or "wewe una" and drops the bracketed object,
			// so "mimi ninaona [...]" becomes "mimi ninakiona".
			assertEquals(o.getTask().replaceFirst("^(mimi nina|wewe una)(\\w+) \\[.*\\]$", "$1ki$2"), o.getSolution());
		}
		o.wrong();
		assertEquals(1, o.getWrongtable()[0][7]);
		o.disableObject("kivi_sn");
		o.shuffle();
		assertEquals(" - no object enabled, no task - ", o.getTask());
	}

	/**
	 * Arguments 0,0,1,0 give subject and object "mimi" and so "ji"; 1,0,1,0 gives "wewe" with
	 * object "ni".
	 */
	@Test
	void meAsObjectOfMyselfIsTheReflexiveJi() {
		Objectinfix o = new Objectinfix();
		Objectinfix.TaskSolutionInfo t = o.new TaskSolutionInfo();
		o.mk_task(0, 0, 1, 0, t);
		assertEquals("mimi ninaona [mimi]", t.task);
		assertEquals("mimi ninajiona", t.solution);
		o.mk_task(1, 0, 1, 0, t);
		assertEquals("wewe unaniona", t.solution);
		o.mk_task(0, 1, 6, 2, t);
		assertEquals("mimi ninawapenda", t.solution);
	}
}

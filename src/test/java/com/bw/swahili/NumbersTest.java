/*
 * Checks Numbers: with only category "10" on, tasks are multiples of ten written with nrs10, and
 * wrong answers go into column 3. mk_task must spell out numbers and ordinals, and add nouns
 * agreeing in class up to ten.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NumbersTest {

	@Test
	void shuffledNumbersFollowTheSwitchedOnCategories() {
		Numbers n = new Numbers();
		assertFalse(n.enableNumberCategory("million"));
		for (String key : Numbers.number_category_keys)
			if (!key.contentEquals("10")) n.disableNumberCategory(key);
		for (int i = 0; i < 30; ++i) {
			n.shuffle();
			int nr = Integer.parseInt(n.getTask());
			// For example, 40 must be solved with nrs10[3].
			assertTrue(nr % 10 == 0 && 10 <= nr && nr < 100, n.getTask());
			assertEquals(Numbers.nrs10[nr / 10 - 1], n.getSolution().trim());
		}
		n.wrong();
		assertEquals(1, n.getWrongtable()[0][3]); // 10-99
		n.disableNumberCategory("10");
		n.shuffle();
		assertEquals(" - no number category enabled, no task - ", n.getTask());
	}

	private static void assertNumber(String task, String solution, int nr, int nounN, boolean ord) {
		Numbers n = new Numbers();
		Numbers.TaskSolutionInfo t = n.new TaskSolutionInfo();
		// Splits nr into digits; for 102345 it passes units 5, tens 4, hundreds 3, thousands 2
		// (102 % 10) and 1 for nr / 100000, so the ten-thousands digit is never passed.
		n.mk_task(nr % 10, nr / 10 % 10, nr / 100 % 10, nr / 1000 % 10, nr / 100000, nounN, ord, t);
		assertEquals(task, t.task);
		assertEquals(solution, t.solution);
	}

	@Test
	void numbersNounsAndOrdinals() {
		assertNumber("0", "sifuri", 0, 0, false);
		assertNumber("21", "ishirini na moja", 21, 0, false);
		assertNumber("102345", "laki moja elfu mbili mia tatu arobaini na tano", 102345, 0, false);
		assertNumber("12", "kumi na mbili", 12, 6, false); // no noun above ten
		assertNumber("kitabu 1", "kitabu kimoja", 1, 6, false);
		assertNumber("vitabu 2", "vitabu viwili", 2, 6, false);
		assertNumber("watoto 3", "watoto watatu", 3, 2, false);
		assertNumber("nyumba 2", "nyumba mbili", 2, 8, false);
		assertNumber("watoto 6", "watoto sita", 6, 2, false);
		// With ord true, the task ends in "." and the solution joins the noun and the ordinal with
		// a class-agreeing "cha", "wa", "pa" or "vya".
		assertNumber("kitabu 1.", "kitabu cha kwanza", 1, 6, true);
		assertNumber("mtoto 1.", "mtoto wa kwanza", 1, 2, true);
		assertNumber("mahali 1.", "mahali pa kwanza", 1, 16, true);
		assertNumber("watoto 2.", "watoto wa pili", 2, 2, true);
		assertNumber("vitabu 5.", "vitabu vya tano", 5, 6, true);
	}
}

/*
 * Checks that ArrayCat counts and indexes only the switched-on arrays: with the middle one off,
 * {a,b} and {d,e} give length 4 and index 2 is "d"; with the first off, index 0 is "c".
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArrayCatTest {

	@Test
	void onlyTheArraysSwitchedOnAreSeen() {
		ArrayCat<String> cat = new ArrayCat<>(new String[][] { { "a", "b" }, { "c" }, { "d", "e" } });
		boolean[] on = { true, false, true };
		assertEquals(4, cat.length(on));
		assertEquals("b", cat.get(1, on));
		assertEquals("d", cat.get(2, on));
		boolean[] firstOff = { false, true, true };
		assertEquals(3, cat.length(firstOff));
		assertEquals("c", cat.get(0, firstOff));
		assertEquals("e", cat.get(2, firstOff));
	}
}

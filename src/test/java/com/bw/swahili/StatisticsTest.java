package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Checks Statistics' row and column sums, the task counter and reset.
 */
class StatisticsTest {

	@Test
	void rowAndColumnSumsAndReset() {
		Statistics s = new Statistics(new String[] { "a", "b", "c" }, new String[] { "x", "y" }) {};
		s.wrongtable[0][1] = 2;
		s.wrongtable[1][1] = 3;
		s.wrongtable[1][2] = 4;
		s.righttable[1][0] = 5;
		// One right and one wrong call make getK 2 without changing the sums checked below.
		s.right();
		s.wrong();
		// The X sums add over rows per column: column 1 is 2 + 3 = 5. The Y sums add per row: row
		// 1 is 3 + 4 = 7.
		assertArrayEquals(new int[] { 0, 5, 4 }, s.getWrongtableX());
		assertArrayEquals(new int[] { 2, 7 }, s.getWrongtableY());
		assertArrayEquals(new int[] { 5, 0, 0 }, s.getRighttableX());
		assertArrayEquals(new int[] { 0, 5 }, s.getRighttableY());
		assertEquals(2, s.getK());
		s.reset();
		assertEquals(0, s.getK());
		assertArrayEquals(new int[] { 0, 0, 0 }, s.getWrongtableX());
		assertArrayEquals(new int[] { 0, 0 }, s.getRighttableY());
	}
}

/*
 * Checks that the time console counts right and wrong answers. A wrong full-hour answer must
 * appear in the table under its six-hour column and under the "other" column.
 */
package com.bw.hakuna.console;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TimeConsoleTest {

	@Test
	void rightAndWrongAnswersAreCounted() {
		String out = ConsoleRun.run(new TimeConsole(), new String[] {}, null, "saa", "q");
		assertTrue(out.contains("\nright\n"), out);
		assertTrue(out.contains("\nwrong, the solution is: saa "), out);
		assertTrue(out.contains("tasks: 2, right: 1, wrong: 1"), out);
	}

	@Test
	void aWrongFullHourIsCountedUnderItsHoursAndOther() {
		// With quarters and others switched off, only full hours remain, so the task ends in ":00"
		// and the answer "x" is wrong.
		String out = ConsoleRun.run(new TimeConsole(), new String[] { "--nottimes", "quarters,others" }, "x");
		String task = out.substring(0, out.indexOf('\n'));
		assertTrue(task.endsWith(":00"), task);
		int[] expected = new int[9];
		// hour / 6 picks one of four columns; for example, 14:00 gives column 2.
		expected[Integer.parseInt(task.split(":")[0]) / 6] = 1;
		expected[4] = 1; // other
		assertArrayEquals(expected, ConsoleRun.tableRow(out, "|  0 - 5  |"));
	}
}

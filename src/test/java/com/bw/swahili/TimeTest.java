/*
 * Checks Time: category switches, the wrong count by six-hour column, the placeholder, and the
 * Swahili reading of many times, in which hours count from six and the time of day is named. Every
 * wrong answer, repeated tasks included, must raise its own column by one.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TimeTest {

	@Test
	void shuffledTimesFollowTheSwitchedOnCategories() {
		Time t = new Time();
		// An unknown category gives false.
		assertFalse(t.disableTimeCategory("seconds"));
		t.disableTimeCategory("hours");
		t.disableTimeCategory("others");
		for (int i = 0; i < 30; ++i) {
			t.shuffle();
			// With hours and others off, only quarter tasks of 7 o'clock remain.
			assertTrue(t.getTask().matches("7:(00|15|30|45)"), t.getTask());
			assertTrue(t.getSolution().matches("saa (moja|moja na robo|moja na nusu|mbili kasoro robo)"), t.getSolution());
		}
		t.wrong();
		assertEquals(1, t.getWrongtable()[0][1]); // 6 - 11
		t.disableTimeCategory("quarters");
		t.shuffle();
		assertEquals(" - no time category enabled, no task - ", t.getTask());
		assertEquals("", t.getSolution());
	}

	@Test
	void swahiliHoursCountFromSixAndNameTheTimeOfDay() {
		Time t = new Time();
		t.setRepetition(false);
		Map<String, String> seen = new HashMap<>();
		// With repetition off, 5000 draws are enough for the map to hold each of the times checked
		// below.
		for (int i = 0; i < 5000; ++i) {
			t.shuffle();
			seen.put(t.getTask(), t.getSolution());
		}
		assertEquals("saa sita asubuhi", seen.get("0:00"));
		assertEquals("saa kumi na mbili kasoro robo asubuhi", seen.get("5:45"));
		assertEquals("saa moja kasoro robo", seen.get("6:45"));
		assertEquals("saa moja na robo", seen.get("7:15"));
		assertEquals("saa sita na dakika kumi", seen.get("12:10"));
		assertEquals("saa kumi na mbili na nusu usiku", seen.get("18:30"));
		assertEquals("saa sita kasoro dakika tano usiku", seen.get("23:55"));
	}

	@Test
	void everyWrongAnswerIsCountedUnderItsOwnTask() {
		// wrong answers fill the repetition buckets, so many tasks are repeated ones
		Time t = new Time();
		for (int i = 0; i < 2000; ++i) {
			t.shuffle();
			// hour / 6 picks the column; for example, 13:20 gives column 2.
			int hours = Integer.parseInt(t.getTask().split(":")[0]) / 6;
			int before = t.getWrongtable()[0][hours];
			t.wrong();
			assertEquals(before + 1, t.getWrongtable()[0][hours], t.getTask());
		}
	}
}

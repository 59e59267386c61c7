/*
 * Checks Negation: restricted to one subject and one tempus, tasks keep that prefix and their
 * solutions take the negative form. Answers are counted in the tables, and the placeholders report
 * what is switched off. Several verbs must follow their own negation rules in three tempora.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class NegationTest {

	/**
	 * Leaves exactly one subject key and one tempus key switched on.
	 */
	private static Negation only(String subject, String tempus) {
		Negation n = new Negation();
		for (String key : Negation.subject_keys)
			if (!key.contentEquals(subject)) n.disableSubject(key);
		for (String key : Negation.tempus_keys)
			if (!key.contentEquals(tempus)) n.disableTempus(key);
		return n;
	}

	@Test
	void shuffledTasksTakeTheSwitchedOnSubjectAndTempus() {
		Negation n = only("kivi_sn", "li");
		assertFalse(n.enableSubject("nobody"));
		for (int i = 0; i < 30; ++i) {
			n.shuffle();
			assertTrue(n.getTask().startsWith("ki|li|"), n.getTask());
			// The expected solution drops "ki|li|" and an optional "ku"; for example, the task
			// "ki|li|kula" gives "haki|ku|la".
			assertEquals("haki|ku|" + n.getTask().replaceFirst("^ki\\|li\\|(ku)?", ""), n.getSolution());
		}
		n.wrong();
		n.right();
		assertEquals(1, n.getWrongtable()[0][6]);
		assertEquals(1, n.getRighttable()[0][6]);
		n.disableTempus("li");
		n.shuffle();
		assertEquals(" - no tempus enabled, no task - ", n.getTask());
		n.disableSubject("kivi_sn");
		n.shuffle();
		assertEquals(" - no subject and no tempus enabled, no task - ", n.getTask());
	}

	private static Map<String, String> allTasks(Negation n) {
		// Repetition is off and 300 draws are made, enough for the map to collect each distinct
		// task with its solution.
		n.setRepetition(false);
		Map<String, String> seen = new HashMap<>();
		for (int i = 0; i < 300; ++i) {
			n.shuffle();
			seen.put(n.getTask(), n.getSolution());
		}
		return seen;
	}

	@Test
	void eatSpeakComeBeAndHaveAreNegatedByTheirRules() {
		// The map must equal this one exactly, so these five tasks, and no other, appear for
		// subject mwa_ni with tempus na.
		assertEquals(Map.of(
				"ni|na|kula", "si||li",
				"ni|na|sema", "si||semi",
				"ni|na|toka", "si||toki",
				"||ni", "||si",
				"ni||na", "si||na"),
			allTasks(only("mwa_ni", "na")));
		assertEquals(Map.of(
				"ni||le", "ni|si|le",
				"ni||seme", "ni|si|seme",
				"ni||toke", "ni|si|toke",
				"ni||we", "ni|si|we",
				"ni||we na", "ni|si|we na"),
			allTasks(only("mwa_ni", "e")));
		assertEquals(Map.of(
				"tu|ta|kula", "hatu|ta|kula",
				"tu|ta|sema", "hatu|ta|sema",
				"tu|ta|toka", "hatu|ta|toka",
				"tu|ta|kuwa", "hatu|ta|kuwa",
				"tu|ta|kuwa na", "hatu|ta|kuwa na"),
			allTasks(only("mwa_tu", "ta")));
	}
}

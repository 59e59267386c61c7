/*
 * Checks Vocabulary's multiple choice: five different choices from the switched-on list that
 * contain the solution, the placeholder, and in local mode all choices coming from one list in the
 * chosen direction.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class VocabularyTest {

	private static Set<String> column(String[][] list, int c) {
		Set<String> words = new HashSet<>();
		for (String[] pair : list) words.add(pair[c]);
		return words;
	}

	private static List<String> choices(Vocabulary v) {
		v.shuffle();
		// A task is the prompt and the choices separated by "##", with the choices separated by
		// "#".
		String[] task = v.getTask().split("##");
		assertEquals(2, task.length, v.getTask());
		return Arrays.asList(task[1].split("#"));
	}

	@Test
	void fiveDifferentChoicesHoldTheSolution() {
		Vocabulary v = new Vocabulary();
		assertFalse(v.enableWordlist("animals"));
		for (String key : Vocabulary.vocabulary_wordlist_keys)
			if (!key.contentEquals("nouns2")) v.disableWordlist(key);
		for (int i = 0; i < 100; ++i) {
			List<String> c = choices(v);
			// Five distinct choices, which must include the solution and come from column 1 of
			// nouns2.
			assertEquals(5, new HashSet<>(c).size(), c.toString());
			assertTrue(c.contains(v.getSolution()));
			assertTrue(column(Vocabulary.nouns2, 1).containsAll(c));
		}
		v.disableWordlist("nouns2");
		v.shuffle();
		assertEquals(" - no wordlist enabled, no task - ", v.getTask());
	}

	@Test
	void localDrawsAllChoicesFromOneWordlistInTheChosenDirection() {
		Vocabulary v = new Vocabulary();
		for (String key : Vocabulary.vocabulary_wordlist_keys)
			if (!key.contentEquals("nouns2") && !key.contentEquals("verbs2")) v.disableWordlist(key);
		// Local mode with direction 1 must draw all choices from column 0 of either nouns2 or
		// verbs2, never mixing the two.
		v.setLocal(true);
		v.setDirection(1);
		Set<String> nouns = column(Vocabulary.nouns2, 0), verbs = column(Vocabulary.verbs2, 0);
		for (int i = 0; i < 100; ++i) {
			List<String> c = choices(v);
			assertTrue(nouns.containsAll(c) || verbs.containsAll(c), c.toString());
		}
	}
}

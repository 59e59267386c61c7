/*
 * Checks the consoles' option handling: unknown options, wordlists, time categories and question
 * keys make getopt return 0 and print a matching message. --help and -V print their text instead
 * of starting practice.
 */
package com.bw.hakuna.console;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HakunaConsoleTest {

	/**
	 * getopt's result is passed out of the lambda through a one-element array; the printed output
	 * must begin with the given message.
	 */
	private static void assertRefused(HakunaConsole console, String message, String... args) {
		int[] cnt = new int[1];
		String out = ConsoleRun.output(() -> cnt[0] = console.getopt(args, 0));
		assertEquals(0, cnt[0]);
		assertTrue(out.startsWith(message), out);
	}

	@Test
	void unknownOptionsAndKeysAreRefused() {
		assertRefused(new TimeConsole(), "unknown option '--bogus', see --help", "--bogus");
		assertRefused(new VocabularyConsole(), "unknown wordlist 'foo'", "--words=foo");
		assertRefused(new TimeConsole(), "unknown time category 'bar'", "--nottimes=bar");
		// "nani" is a valid key, so the refusal must come from the second key, "wer".
		assertRefused(new QuestionsConsole(), "unknown question 'wer'", "-Q", "nani,wer");
	}

	@Test
	void helpAndVersionEndWithoutPractising() {
		String help = ConsoleRun.run(new QuestionsConsole(), new String[] { "--help" });
		assertTrue(help.startsWith("Practice swahili questions. Version 0.01/Java\n"), help);
		assertTrue(help.contains("\n      --notquestions=N[,N]  disable given questions\n"), help);
		assertTrue(help.contains("'saa_ngapi', 'ngapi', 'kwa_nani'))\n"), help);
		assertEquals("0.03/Java\n", ConsoleRun.run(new VocabularyConsole(), new String[] { "-V" }));
	}
}

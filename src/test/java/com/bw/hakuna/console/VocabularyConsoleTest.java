/*
 * With -O, the second output line must be five bracketed choices separated by two spaces; then the
 * solution and "x" count one right and one wrong answer.
 */
package com.bw.hakuna.console;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VocabularyConsoleTest {

	@Test
	void rightAndWrongAnswersAreCounted() {
		String out = ConsoleRun.run(new VocabularyConsole(), new String[] { "-O" }, null, "x", "q");
		assertTrue(out.split("\n")[1].matches("(\\[[^\\]]+\\]  ){4}\\[[^\\]]+\\]"), out);
		assertTrue(out.contains("\nright\n"), out);
		assertTrue(out.contains("tasks: 2, right: 1, wrong: 1"), out);
	}
}

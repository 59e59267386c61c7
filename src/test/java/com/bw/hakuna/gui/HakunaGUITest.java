/*
 * Drives the GUI panels through their Swing components: a padded upper-case solution is checked as
 * right, and a second click counts nothing more. Next clears the answer, and Enter with "x" shows
 * the solution and leaves the counts at 2 tasks, 1 right and 1 wrong.
 */
package com.bw.hakuna.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HakunaGUITest {

	private static void answerRightThenWrong(HakunaGUI gui) {
		assertFalse(gui.task.getText().isEmpty());
		// The spaces and upper case test that check() trims both sides and ignores case.
		gui.answer.setText(" " + gui.st.getSolution().toUpperCase() + " ");
		gui.check.doClick();
		assertTrue(gui.result.getText().matches("Right|Richtig"), gui.result.getText());
		assertEquals(gui.st.getInfo(), gui.info.getText());
		gui.check.doClick(); // a task is counted once
		gui.next.doClick();
		assertEquals("", gui.answer.getText());
		String solution = gui.st.getSolution();
		gui.answer.setText("x");
		gui.answer.postActionEvent(); // enter
		assertTrue(gui.result.getText().endsWith(": " + solution), gui.result.getText());
		// Three separate runs of digits ensure the extra Check click on an already checked task
		// added nothing.
		assertTrue(gui.counts.getText().matches("\\D+2\\D+1\\D+1"), gui.counts.getText());
	}

	@Test
	void lokativ() {
		answerRightThenWrong(new LokativGUI());
	}

	@Test
	void objectinfix() {
		answerRightThenWrong(new ObjectinfixGUI());
	}
}

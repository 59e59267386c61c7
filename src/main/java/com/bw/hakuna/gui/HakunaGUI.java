/*
 * Builds a one-column Swing practice panel for a task source and labels it in German when the
 * default locale's language is "de", otherwise in English. The constructor wires the buttons and
 * the answer field and shows a first task. next() draws a new task and clears the previous answer
 * and outcome. check() compares the answer with the solution, records it as right or wrong, and
 * refreshes the result, info and counts labels. The checked flag links the two: next() clears it
 * and the first check() sets it, so repeated checks of one task count nothing more.
 */
package com.bw.hakuna.gui;

import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import com.bw.swahili.SimpleTask;

public abstract class HakunaGUI extends JPanel {
	private static final long serialVersionUID = 27L;

	protected SimpleTask st;
	private final boolean de = Locale.getDefault().getLanguage().contentEquals("de");

	final JLabel task = new JLabel();
	final JTextField answer = new JTextField(50);
	final JButton check = new JButton(de ? "Prüfen" : "Check");
	final JButton next = new JButton(de ? "Nächste Aufgabe" : "Next task");
	final JLabel result = new JLabel(" ");
	final JLabel info = new JLabel(" ");
	final JLabel counts = new JLabel();
	private boolean checked; // the task's answer is counted once

	public abstract String getLabel(String lang);

	private void next() {
		st.shuffle();
		task.setText(st.getTask());
		answer.setText("");
		result.setText(" ");
		info.setText(" ");
		checked = false;
	}

	private void check() {
		if (checked) return;
		checked = true;
		// Both sides are trimmed and compared ignoring case, so " RIGHT " typed for the solution
		// "right" counts as right.
		if (answer.getText().trim().equalsIgnoreCase(st.getSolution().trim())) {
			st.right();
			result.setText(de ? "Richtig" : "Right");
		} else {
			st.wrong();
			result.setText((de ? "Falsch, die Lösung ist: " : "Wrong, the solution is: ") + st.getSolution());
		}
		info.setText(st.getInfo().isEmpty() ? " " : st.getInfo());
		counts.setText((de ? "Aufgaben: " : "Tasks: ") + st.getK()
			+ (de ? ", richtig: " : ", right: ") + st.getY()
			+ (de ? ", falsch: " : ", wrong: ") + st.getN());
	}

	public HakunaGUI(SimpleTask st) {
		super(new GridLayout(0, 1));
		this.st = st;
		check.addActionListener(e -> check());
		// Pressing Enter in the text field fires its action, so Enter checks just like the Check
		// button.
		answer.addActionListener(e -> check());
		next.addActionListener(e -> next());
		JPanel buttons = new JPanel();
		buttons.add(check);
		buttons.add(next);
		add(task);
		add(answer);
		add(buttons);
		add(result);
		add(info);
		add(counts);
		next();
	}
}

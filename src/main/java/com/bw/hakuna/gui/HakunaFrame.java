/*
 * main builds the frame on the Swing event thread. The constructor adds one tab per trainer panel,
 * labelled for the default locale's language, and closing the window exits the program.
 */
package com.bw.hakuna.gui;

import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public class HakunaFrame extends JFrame {
	private static final long serialVersionUID = 27L;

	public HakunaFrame() {
		super("Hakuna");
		String lang = Locale.getDefault().getLanguage();
		JTabbedPane tabs = new JTabbedPane();
		for (HakunaGUI gui : new HakunaGUI[] { new LokativGUI(), new ObjectinfixGUI() })
			tabs.addTab(gui.getLabel(lang), gui);
		add(tabs);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new HakunaFrame().setVisible(true));
	}
}

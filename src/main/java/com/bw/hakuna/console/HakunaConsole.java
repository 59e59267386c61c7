/*
 * Runs a console trainer over one shared SimpleTask: run first passes the arguments to getopt,
 * which subclasses can extend along with printOptions, and then loops by shuffling a task,
 * printing it and reading answer lines until the input ends or the user quits. Each answer is
 * marked right or wrong on the task, and statistics are printed at the end. Subclasses supply the
 * version and help text.
 */
package com.bw.hakuna.console;

import java.util.Scanner;

import com.bw.swahili.SimpleTask;

public abstract class HakunaConsole {

	protected SimpleTask st;

	public abstract String versionNr();

	public abstract String helpDescription();

	public String getTask() {
		return st.getTask();
	}

	public void cheatsheet() {
		System.out.println("(no cheatsheet for this topic)");
		System.out.println();
	}

	public void printStatistics() {
		System.out.println("tasks: " + st.getK() + ", right: " + st.getY() + ", wrong: " + st.getN());
		System.out.println();
	}

	protected void printOptions() {
		System.out.println("usage: java " + getClass().getName() + " [options]");
		System.out.println("Answer each task and press enter; '?' shows the cheatsheet, 'q' ends.");
		System.out.println();
		printOption("-h", "--help", "print this help and exit");
		printOption("-V", "--version", "print the version and exit");
	}

	// the description starts at this column
	private static final int DESCRIPTION = 28;

	protected void printOption(String shortOption, String longOption, String description) {
		// The comma appears only when both forms are given, as in "-h, --help".
		String comma = shortOption.isEmpty() || longOption.isEmpty() ? "" : ",";
		// The columns are 2 spaces, 3 for the short option, 1 space, 21 for the long option and 1
		// space, which places the description at column 28, matching DESCRIPTION.
		System.out.println(String.format("  %-3s %-21s %s", shortOption + comma, longOption, description).stripTrailing());
	}

	protected void printKeys(String before, String[] keys, String after) {
		String line = before;
		for (int i=0; i<keys.length; ++i) {
			String key = "'" + keys[i] + "'" + (i < keys.length-1 ? ", " : after);
			// Wraps the key list so that each line stays within 80 - 28 = 52 characters after the
			// description column; trim stops a trailing ", " from forcing a wrap.
			if (line.length() + key.trim().length() > 80 - DESCRIPTION) {
				printOption("", "", line);
				line = "";
			}
			line += key;
		}
		printOption("", "", line);
	}

	protected interface EnablerDisabler {
		boolean set(SimpleTask t, String v);
	}

	protected boolean enableDisable(String value, EnablerDisabler e, String what, String[] keys) {
		// Keys before the first rejected one have already been applied when false is returned.
		for (String key : value.split(","))
			if (!e.set(st, key)) {
				System.out.println("unknown " + what + " '" + key + "', valid are:");
				printKeys("", keys, "");
				return false;
			}
		return true;
	}

	// returns the number of arguments used, -1 to end without practising, 0 for an unknown option
	protected int getopt(String[] args, int i) {
		if (args[i].contentEquals("-h") || args[i].contentEquals("--help")) {
			System.out.println(helpDescription() + " Version " + versionNr());
			System.out.println();
			printOptions();
			return -1;
		}
		if (args[i].contentEquals("-V") || args[i].contentEquals("--version")) {
			System.out.println(versionNr());
			return -1;
		}
		System.out.println("unknown option '" + args[i] + "', see --help");
		return 0;
	}

	public void run(String[] args) {
		for (int i=0; i<args.length; ) {
			int cnt = getopt(args, i);
			// An unknown option exits with status 1, while help or version returns without
			// practising or statistics.
			if (cnt == 0) System.exit(1);
			if (cnt < 0) return;
			i += cnt;
		}
		Scanner in = new Scanner(System.in);
		while (true) {
			st.shuffle();
			System.out.println(getTask());
			// An empty solution ends practice before any input is read.
			if (st.getSolution().isEmpty()) break;
			String answer = null;
			while (in.hasNextLine() && (answer = in.nextLine().trim()).contentEquals("?")) {
				cheatsheet();
				System.out.println(getTask());
			}
			if (answer == null || answer.contentEquals("q") || answer.contentEquals("?")) break;
			// The comparison trims the solution and ignores case.
			if (answer.equalsIgnoreCase(st.getSolution().trim())) {
				System.out.println("right");
				st.right();
			} else {
				System.out.println("wrong, the solution is: " + st.getSolution());
				if (!st.getInfo().isEmpty()) System.out.println(st.getInfo());
				st.wrong();
			}
			System.out.println();
		}
		printStatistics();
	}

	public HakunaConsole(SimpleTask st) {
		this.st = st;
	}
}

/*
 * Console front end for practising Swahili time: it hands a Time task to HakunaConsole and adds a
 * statistics row plus options that enable or disable time categories. getopt recognises -T/--times
 * and --nottimes, each with its value either in the next argument or after "=", and falls back to
 * the superclass for everything else. The enable and disable helpers cast st to Time, which the
 * constructor supplies.
 */
package com.bw.hakuna.console;

import com.bw.swahili.SimpleTask;
import com.bw.swahili.Time;

public class TimeConsole extends HakunaConsole {

	@Override
	public String versionNr() {
		return "0.01/Java";
	}

	@Override
	public String helpDescription() {
		return "Practice swahili time.";
	}

	/**
	 * Prints the nine range labels and the nine counts from row 0 of the wrong table as one row,
	 * split by a double bar after the fourth column, so both arrays need at least nine entries.
	 */
	public void printStatistics() {
		super.printStatistics();

		int i = 0;
		System.out.printf("|  %5s  | %7s | %7s | %7s || %5s | %3s | %3s | %3s | %5s |",
			st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++],
			st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++]);
		System.out.println("\n+---------+---------+---------+---------++-------+-----+-----+-----+--------+");

		int j = 0;
		System.out.printf("| %7d | %7s | %7s | %7s || %5d | %3d | %3d | %3d | %6d |",
				st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++],
				st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++],
				st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++]);

		System.out.println();
		System.out.println();
	}

	protected void printOptions() {
		super.printOptions();
		
		printOption("", "", "");
		// The help line below indexes the keys 0 to 2 directly, so the assertion pins the number
		// of categories at three.
		assert(Time.time_category_keys.length == 3);
		printOption("-T", "--times=T[,T]", "enable given times (comma separated list of time");
		printOption("", "", "categories ('" + Time.time_category_keys[0] + "', '" + Time.time_category_keys[1] + "', '" + Time.time_category_keys[2] + "'))");
		printOption("", "--nottimes=T[,T]", "disable given time categories");
		printOption("", "", "");
	}

	private boolean enableDisableTimeCategories(String value, EnablerDisabler e) {
		return enableDisable(value, e, "time category", Time.time_category_keys);
	}
	
	private boolean enableTimeCategories(String value) {
		return enableDisableTimeCategories(value, new EnablerDisabler() { @Override public boolean set(SimpleTask t, String v) { return ((Time)t).enableTimeCategory(v); }});
	}

	private boolean disableTimeCategories(String value) {
		return enableDisableTimeCategories(value, new EnablerDisabler() { @Override public boolean set(SimpleTask t, String v) { return ((Time)t).disableTimeCategory(v); }});
	}

	/**
	 * Returns 1 for an "=value" option, 2 when the value comes from the next argument, and 0 when
	 * the value is rejected. A "-T" given as the last argument leaves cnt at 1 and changes
	 * nothing.
	 */
	protected int getopt(String[] args, int i) {
		int cnt = 1;
		if (args[i].contentEquals("-T") || args[i].contentEquals("--times")) {
			if (i < args.length-1 && !enableTimeCategories(args[i+cnt++]))
				cnt = 0;
		}
		else if (args[i].startsWith("--times=")) {
			if (!enableTimeCategories(args[i].replaceFirst("--times=", "")))
				cnt = 0;
		}
		else if (args[i].contentEquals("--nottimes")) {
			if (i < args.length-1 && !disableTimeCategories(args[i+cnt++]))
				cnt = 0;
		}
		else if (args[i].startsWith("--nottimes=")) {
			if (!disableTimeCategories(args[i].replaceFirst("--nottimes=", "")))
				cnt = 0;
		}
		else
			cnt = super.getopt(args, i);
		return cnt;
	}
	
	public TimeConsole() {
		super(new Time());
	}

	public static void main(String[] args) {
		new TimeConsole().run(args);
	}
}

/*
 * Console front end for practising Swahili questions: it plugs a Questions task into the shared
 * HakunaConsole loop and adds question-specific output and command-line options. getopt handles
 * the colour flag, task dumping and the enabling or disabling of question keys, and hands anything
 * else to the superclass. getTask, cheatsheet and printStatistics format data read from the task
 * held in st, which the constructor fills with a Questions instance; the casts to Questions
 * throughout rely on that.
 */
package com.bw.hakuna.console;

import com.bw.swahili.Questions;
import com.bw.swahili.Qword;
import com.bw.swahili.SimpleTask;

public class QuestionsConsole extends HakunaConsole {

	@Override
	public String versionNr() {
		return "0.01/Java";
	}

	@Override
	public String helpDescription() {
		return "Practice swahili questions.";
	}

	/**
	 * When colour is on, the text between the first two underscores is wrapped in ANSI red and
	 * reset codes, so "_Nani_ yuko?" shows "Nani" in red without the underscores; with colour off
	 * the underscores are returned unchanged.
	 */
	public String getTask() {
		String task = st.getTask();
		if (colour)
			return task.replaceFirst("_", ASKCOLON).replaceFirst("_", ASKCOLOFF);
		return task;
	}

	/**
	 * Prints question words 0 to 5 beside words 7 to 12 in two boxed columns, then word 6 alone in
	 * the left column, so the layout needs at least 13 entries in both Qword.qwords and qcheat.
	 */
	@Override
	public void cheatsheet() {
		Questions st = (Questions) this.st;
		System.out.println("+------------+-------------------+  +-----------+-------------------+");
		int i = 0;
		for (int j = 7; i < 6; ++i, ++j)
			System.out.printf("| %10s | %-17s |  | %9s | %-17s |\n", Qword.qwords[i], st.qcheat[i], Qword.qwords[j], st.qcheat[j]);
		System.out.printf("| %10s | %-17s |  +-----------+-------------------+\n", Qword.qwords[i], st.qcheat[i]);
		System.out.println("+------------+-------------------+");
		System.out.println();
	}

	/**
	 * The label index i and the count index j keep running across both tables: labels and wrong
	 * counts 0 to 6 fill the first pair of rows, and 7 to 12 the second. All counts come from row
	 * 0 of the wrong table.
	 */
	public void printStatistics() {
		super.printStatistics();

		int i = 0;
		System.out.printf("| %s | %s | %s  | %s | %s | %s | %s |\n",
				st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++],
				st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++]);
		System.out.println("+------+---------+------+------+------+------------+------+");

		int j = 0;
		System.out.printf("| %4d |   %4d  | %4d | %4d | %4d |     %4d   | %4d |\n",
				st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++],
				st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++]);

		System.out.println();

		System.out.printf("| %s | %s | %s | %s | %s | %s |\n",
				st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++], st.Xrange()[i++]);
		System.out.println("+----------+------+------+-----------+--------+----------+");
		System.out.printf("|   %4d   | %4d | %4d |    %4d   |  %4d  |   %4d   |\n",
				st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++],
				st.getWrongtable()[0][j++], st.getWrongtable()[0][j++], st.getWrongtable()[0][j++]);
		System.out.println();
	}

	protected void printOptions() {
		super.printOptions();

		printOption("", "", "");
		printOption("-c", "--colour", "colour part to ask for");
		printOption("", "--dump", "dump all tasks (use as last option in order to make");
		printOption("", "", "previous -Q etc. to be effective)");
		printOption("-Q", "--questions=Q[,Q]", "enable given questions (comma separated list of");
		printKeys("questions (", Questions.question_keys, "))");
		printOption("", "--notquestions=N[,N]", "disable given questions");
		printOption("", "", "");
	}

	private boolean enableDisableQuestions(String value, EnablerDisabler e) {
		return enableDisable(value, e, "question", Questions.question_keys);
	}
	
	private boolean enableQuestions(String value) {
		return enableDisableQuestions(value, new EnablerDisabler() { @Override public boolean set(SimpleTask t, String v) { return ((Questions)t).enableQuestion(v); }});
	}

	private boolean disableQuestions(String value) {
		return enableDisableQuestions(value, new EnablerDisabler() { @Override public boolean set(SimpleTask t, String v) { return ((Questions)t).disableQuestion(v); }});
	}
	
	/**
	 * Returns how many arguments were consumed: 1 for a single flag or an "=value" form, 2 when
	 * the value is taken from the following argument, 0 when the value is rejected, and -1 after
	 * --dump. An unknown argument gets the superclass result.
	 */
	protected int getopt(String[] args, int i) {
		int cnt = 1;
		if (args[i].contentEquals("-c") || args[i].contentEquals("--color") || args[i].contentEquals("--colour"))
			colour = true;
		else if (args[i].contentEquals("--dump")) {
			((Questions) st).dump();
			cnt = -1;
		}
		else if (args[i].contentEquals("-Q") || args[i].contentEquals("--questions")) {
			// The short-circuit keeps args[i+1] from being read when -Q is the last argument;
			// there cnt stays 1 and nothing is enabled. Otherwise cnt++ reads index i+1 and leaves
			// cnt at 2.
			if (i < args.length-1 && !enableQuestions(args[i+cnt++]))
				cnt = 0;
		}
		else if (args[i].startsWith("--questions=")) {
			if (!enableQuestions(args[i].replaceFirst("--questions=", "")))
				cnt = 0;
		}
		else if (args[i].contentEquals("--notquestions")) {
			if (i < args.length-1 && !disableQuestions(args[i+cnt++]))
				cnt = 0;
		}
		else if (args[i].startsWith("--notquestions=")) {
			if (!disableQuestions(args[i].replaceFirst("--notquestions=", "")))
				cnt = 0;
		}
		else
			cnt = super.getopt(args, i);
		return cnt;
	}

	/**
	 * Set by -c, --color or --colour and read by getTask.
	 */
	private boolean colour = false;
	private static final String ASKCOLON = "\033[31m";
	private static final String ASKCOLOFF= "\033[0m";

	public QuestionsConsole() {
		super(new Questions());
	}

	public static void main(String[] args) {
		new QuestionsConsole().run(args);
	}
}

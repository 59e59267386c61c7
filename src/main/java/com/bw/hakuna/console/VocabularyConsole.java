/*
 * Console front end for practising Swahili vocabulary: it hands a Vocabulary task to HakunaConsole
 * and adds options for local suggestions, repetition, translation direction and the wordlists in
 * use. getopt forwards each recognised flag to setters on the Vocabulary held in st and delegates
 * unknown arguments to the superclass. It returns the number of arguments consumed, or 0 when a
 * wordlist value is rejected.
 */
package com.bw.hakuna.console;

import com.bw.swahili.SimpleTask;
import com.bw.swahili.Vocabulary;

public class VocabularyConsole extends HakunaConsole {

	@Override
	public String versionNr() {
		return "0.03/Java";
	}

	@Override
	public String helpDescription() {
		return "Practice swahili vocabulary.";
	}

	/**
	 * An empty solution returns the task unformatted. Otherwise "##" becomes a newline plus "["
	 * before any single "#" becomes "]  [", so "a#b##c" turns into "a]  [b\n[c]"; doing the
	 * single-"#" replacement first would turn every "##" into two separators.
	 */
	public String getTask() {
		if (st.getSolution().contentEquals(""))
			return st.getTask();
		return st.getTask().replaceAll("##", "\n[").replaceAll("#", "]  [") + "]";
	}

	@Override
	protected void printOptions() {
		super.printOptions();
		
		printOption("", "", "");
		// The help lines below index the keys 0 to 9 directly, so the assertion pins the number of
		// wordlists at ten.
		assert(Vocabulary.vocabulary_wordlist_keys.length == 10);
		printOption("-L", "--local", "draw all suggestions from one wordlist");
		printOption("", "--norepetition", "don't repeat unsolved tasks soon again");
		printOption("", "", "(repetition is enabled with statistics)");
		printOption("-O", "--other", "task other, solution Swahili");
		printOption("-S", "--swahili", "task Swahili, solution other");
		printOption("-W", "--words=N[,N]", "enable given wordlists (comma separated list of");
		printOption("", "", "wordlists ('" + Vocabulary.vocabulary_wordlist_keys[0] + "', '" + Vocabulary.vocabulary_wordlist_keys[1] + "', '" + Vocabulary.vocabulary_wordlist_keys[2] + "', '" + Vocabulary.vocabulary_wordlist_keys[3] + "', '");
		printOption("", "", "'" + Vocabulary.vocabulary_wordlist_keys[4] + "', '" + Vocabulary.vocabulary_wordlist_keys[5] + "', '" + Vocabulary.vocabulary_wordlist_keys[6] + "', '" + Vocabulary.vocabulary_wordlist_keys[7] + "', '" + Vocabulary.vocabulary_wordlist_keys[8] + "', '");
		printOption("", "", "'" + Vocabulary.vocabulary_wordlist_keys[9] + "'))");
		printOption("", "--notwords=N[,N]", "disable given wordlists");
		printOption("", "", "");
	}

	private boolean enableDisableWordlist(String value, EnablerDisabler e) {
		return enableDisable(value, e, "wordlist", Vocabulary.vocabulary_wordlist_keys);
	}
	
	private boolean enableWordlist(String value) {
		return enableDisableWordlist(value, new EnablerDisabler() { @Override public boolean set(SimpleTask t, String v) { return ((Vocabulary)t).enableWordlist(v); }});
	}

	private boolean disableWordlist(String value) {
		return enableDisableWordlist(value, new EnablerDisabler() { @Override public boolean set(SimpleTask t, String v) { return ((Vocabulary)t).disableWordlist(v); }});
	}

	/**
	 * -W/--words and --notwords return 2 when their value is read from the next argument and 1
	 * when it follows "="; the flags -L, --norepetition, -O and -S consume a single argument.
	 */
	protected int getopt(String[] args, int i) {
		int cnt = 1;
		if (args[i].contentEquals("-L") || args[i].contentEquals("--local"))
			((Vocabulary) st).setLocal(true);
		else if (args[i].contentEquals("--norepetition"))
			((Vocabulary) st).setRepetition(false);
		else if (args[i].contentEquals("-O") || args[i].contentEquals("--other"))
			((Vocabulary) st).setDirection(1); // task other, solution Swahili
		else if (args[i].contentEquals("-S") || args[i].contentEquals("--swahili"))
			((Vocabulary) st).setDirection(0); // task Swahili, solution other
		else if (args[i].contentEquals("-W") || args[i].contentEquals("--words")) {
			if (i < args.length-1 && !enableWordlist(args[i+cnt++]))
				cnt = 0;
		}
		else if (args[i].startsWith("--words=")) {
			if (!enableWordlist(args[i].replaceFirst("--words=", "")))
				cnt = 0;
		}
		else if (args[i].contentEquals("--notwords")) {
			if (i < args.length-1 && !disableWordlist(args[i+cnt++]))
				cnt = 0;
		}
		else if (args[i].startsWith("--notwords=")) {
			if (!disableWordlist(args[i].replaceFirst("--notwords=", "")))
				cnt = 0;
		}
		else
			cnt = super.getopt(args, i);
		return cnt;
	}

	public VocabularyConsole() {
		super(new Vocabulary());
	}

	public static void main(String[] args) {
		new VocabularyConsole().run(args);
	}
}

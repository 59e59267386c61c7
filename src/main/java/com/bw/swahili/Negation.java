/*
 * Builds Swahili negation drills: shuffle draws an enabled subject, an enabled tempus and one of
 * five verbs, builds the affirmative form as the task and the negated form as the solution, and
 * writes both into the shared tsi as three parts separated by "|". The solution swaps the subject
 * prefix for its negative, the tempus marker for a negative marker, and in some cases changes the
 * verb ending or adds "ku". The special cases for "to be" and "to have" override the general
 * rules. right and wrong count tasks in tables indexed by tempus and subject, and localize must
 * run before shuffle because the name tables start out null.
 */
package com.bw.swahili;

public class Negation extends SimpleTask {
	private final static String BAR = "|";
	/**
	 * Affirmative subject prefix per index; subjectnames tables, subject_keys and subjects_enabled
	 * share this 20-entry order.
	 */
	public final static String[] subjects = {
		"ni",		// I
		"u",		// you singular
		"a",		// he, she, it
		"tu",		// we
		"m",		// you plural
		"wa",		// they
		"ki",		// ki/vi singular
		"vi",		// ki/vi plural
		"i",		// N singular
		"zi",		// N plural
		"li",		// -/ma singular
		"ya",		// -/ma plural
		"u",		// m/mi singular
		"i",		// m/mi plural
		"u",		// U singular
		"zi",		// U plural
		"ku",		// Pa general
		"pa",		// Pa specific
		"m",		// Pa inside
		"ku"		// ku
	};
	private static final int subjectsz = subjects.length;

	public String[] getSubjectNames() { return subjectnames; }

	private String[] subjectnames;

	private static final String[] subjectnames_de = {
		"ich",
		"du",
		"er/sie/es",
		"wir",
		"ihr",
		"sie",
		"ki/vi Sn.",
		"ki/vi Pl.",
		"N Sn.",
		"N Pl.",
		"-/ma Sn.",
		"-/ma Pl.",
		"m/mi Sn.",
		"m/mi Pl.",
		"U Sn.",
		"U Pl.",
		"Pa allg.",
		"Pa best.",
		"Pa räuml.",
		"ku"
	};

	private static final String[] subjectnames_en = {
		"I",
		"you sn.",
		"he/she/it",
		"we",
		"you pl.",
		"they",
		"ki/vi sn.",
		"ki/vi pl.",
		"N sn.",
		"N pl.",
		"-/ma sn.",
		"-/ma pl.",
		"m/mi sn.",
		"m/mi pl.",
		"U sn.",
		"U pl.",
		"Pa gen.",
		"Pa spec.",
		"Pa ins.",
		"ku"
	};

	public final static String[] subjectscheat = { "ni", "si", "u", "hu", "a", "ha", "tu", "hatu", "m", "ham", "wa", "hawa", "ki/vi", "ki/vi", "N", "i/zi", "-/ma", "li/ya", "m/mi", "u/i", "U", "u/zi", "Pa","ku/pa/m","ku","ku" };
	public final static int subjectscheatsz = subjectscheat.length;

	/**
	 * Tempus marker per index; shuffle compares against these strings directly, so a new marker
	 * also needs its own branch there.
	 */
	public final static String[] tempi = {
		"li",		// simple past
		"me",		// perfect
		"na",		// present
		"ta",		// future
		"e",		// subjunctive
		"ki",		// conditional
		"nge",		// conditional future
		"ngali",	// conditional past
	};
	private static final int tempisz = tempi.length;
	public String[] getTempusNames() { return tempusnames; }
	private String[] tempusnames;
	private static final String[] tempusnames_de = {
		"Imperfekt",
		"Perfekt",
		"Präsens",
		"Zukunft",
		"Optativ",
		"Konditional",
		"Möglichkeit",
		"Möglichkeit Vergangenheit"
	};
	private static final String[] tempusnames_en = {
		"simple past",
		"past perfect",
		"present",
		"future",
		"subjunctive",
		"conditional",
		"conditional future",
		"conditional past"
	};

	public final static String[] tempicheat
		= { "ku", "ja", "- [a/i]", "ta", "si", "sipo", "singe", "singali" };
	public final static int tempicheatsz = tempicheat.length;

	/**
	 * Verb stems; the hyphen marks stems that get no "ku" prefix and is removed before output.
	 */
	private final static String[] verbs = {
		"la",	// to eat
		"se-ma",// to speak
		"to-ka",// to come from
		"wa",	// to be
		"na"	// to have
	};
	private final static int verbsz = verbs.length;

	private String[] verbnames;
	private final static String[] verbnames_de = {
		"essen",
		"sprechen",
		"herkommen",
		"sein",
		"haben"
	};
	private final static String[] verbnames_en = {
		"eat",
		"speak",
		"come from",
		"be",
		"have"
	};

	public static final String[] subject_keys = {
		"mwa_ni",
		"mwa_u",
		"mwa_a",
		"mwa_tu",
		"mwa_m",
		"mwa_wa",
		"kivi_sn",
		"kivi_pl",
		"N_sn",
		"N_pl",
		"jima_sn",
		"jima_pl",
		"mmi_sn",
		"mmi_pl",
		"U_sn",
		"U_pl",
		"Pa_gen",
		"Pa_spec",
		"Pa_ins",
		"ku",
	};
	/**
	 * Every subject starts enabled; indexed like subjects and subject_keys.
	 */
	private boolean[] subjects_enabled = {
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true,
	};

	public boolean enableSubject(String sub) {
		return enableDisable(subjects_enabled, subject_keys, sub, true);
	}
	public boolean disableSubject(String sub) {
		return enableDisable(subjects_enabled, subject_keys, sub, false);
	}
	public boolean enableTempus(String tem) {
		return enableDisable(tempi_enabled, tempus_keys, tem, true);
	}
	public boolean disableTempus(String tem) {
		return enableDisable(tempi_enabled, tempus_keys, tem, false);
	}
	public int getEnabledSubjects() {
		return getEnabled(subjects_enabled);
	}
	public int getEnabledTempi() {
		return getEnabled(tempi_enabled);
	}

	/**
	 * The tempus markers themselves are the keys for enableTempus and disableTempus, since this is
	 * the same array as tempi.
	 */
	public static final String[] tempus_keys = tempi;
	private boolean[] tempi_enabled = {
		true,
		true,
		true,
		true,
		true,
		true,
		true,
		true
	};
	
	/**
	 * -1 in both indices marks "no task", which updateTable skips.
	 */
	class TaskSolutionInfo extends SimpleTask.TaskSolutionInfo {
		public int subjectN;
		public int tempusN;
		public void assign(String pTask, String pSolution, String pInfo, int pSubjectN, int pTempusN) {
			super.assign(pTask, pSolution, pInfo);
			subjectN = pSubjectN; tempusN = pTempusN;
		}
		/**
		 * other must be a Negation TaskSolutionInfo, or the cast throws ClassCastException.
		 */
		public boolean contentEquals(SimpleTask.TaskSolutionInfo other) {
			return super.contentEquals(other)
				&& subjectN == ((TaskSolutionInfo)other).subjectN
				&& tempusN == ((TaskSolutionInfo)other).tempusN;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			// clone primitive data types and strings. 
			return super.clone();
		}

		public TaskSolutionInfo() {
			super();
			subjectN = -1;
			tempusN = -1;
		}
		public TaskSolutionInfo(String pTask, String pSolution, String pInfo, int pSubjectN, int pTempusN) {
			super();
			assign(pTask, pSolution, pInfo, pSubjectN, pTempusN);
		}
	}

	@Override
	public void shuffle() {
		String s, sc, t, tc; // subject, its negated prefix, tempus and tempus name
		int si, ti; // number of enabled subjects and tempi
		String vi;
		si = getEnabledSubjects();
		ti = getEnabledTempi();
		// Same "no task" message scheme as other tasks; -1 indices keep it out of the tables.
		if (si==0 || ti==0) {
			((TaskSolutionInfo)tsi).assign(
				" - " +
					(si!=0?"":"no subject")
					+ (si+ti==0 ? " and " : "")
					+ (ti!=0?"":"no tempus")
					+ " enabled, no task" +
					" - ",
					"",
					"",
				-1, -1
			);
			return;
		}
		String cv;
		if (preshuffle()) return;
		int subI = nextInt(si, subjects_enabled); // index in subjects[]
		s = subjects[subI];
		String sn = subjectnames[subI];
		int tempusI = nextInt(ti, tempi_enabled);
		t = tempi[tempusI];
		tc = tempusnames[tempusI];
		// Verbs have no enable flags, so every one of them can be drawn.
		int verbI = rnd.nextInt(verbsz);
		vi = verbs[verbI];
		// the subjunctive ends in -e instead of -a
		vi = vi.replaceAll("a$", (t.contentEquals("e") ? "e" : "a"));

		String cp; // negated tempus prefix
		cv = vi;
		// For example subject "tu", tempus "li" and verb "la" give cp "ku" and sc "hatu", and the
		// later steps produce the task "tu|li|kula" and the solution "hatu|ku|la".
		if (t.contentEquals("li")) { cp = "ku"; }
		else if (t.contentEquals("me")) { cp = "ja"; }
		else if (t.contentEquals("na")) { 
			// The negated present has no marker and ends in -i: for "ni", "na" and "se-ma" this
			// gives the task "ni|na|sema" and the solution "si||semi". "na" keeps its ending.
			cp = "";
			if (! verbs[verbI].contentEquals("na"))
				cv = vi.replaceAll("a$","i");
		}
		else if (t.contentEquals("ta")) { cp = "ta"; }
		else if (t.contentEquals("e")) { cp = "si"; }
		else if (t.contentEquals("ki")) { cp = "sipo"; }
		else if (t.contentEquals("nge")||t.contentEquals("ngali")) {
			cp = "si" + t;
		} else {
			cp = "(tempus '"+t+"' not supported)";
		}

		// These tempi keep the affirmative subject prefix, because cp already carries the si-
		// negation: "tu", "e" and "to-ka" give "tu||toke" and "tu|si|toke".
		if (t.contentEquals("e")||t.contentEquals("ki")||t.contentEquals("nge")||t.contentEquals("ngali")) {
			sc = s;
		} else {
			// ni becomes si, u becomes hu, a becomes ha, and every other prefix gets "ha" in
			// front, so wa becomes hawa.
			if (s.contentEquals("ni")) { sc = "si"; }
			else if (s.contentEquals("u")) { sc = "hu"; }
			else if (s.contentEquals("a")) { sc = "ha"; }
			else { sc = "ha" + s; }
		}
		// "to be" in the present with a person as subject is ni, negated si
		if (verbs[verbI].contentEquals("wa") && t.contentEquals("na")
			&& (
				s.contentEquals("ni")||s.contentEquals("u")||s.contentEquals("a")
				||s.contentEquals("tu")||s.contentEquals("m")||s.contentEquals("wa")
			)
		) { 
			// Subject and tempus drop out, so the task is "||ni" and the solution "||si".
			s = ""; t="";
			vi = "ni";
			sc = ""; cp = "";
			cv = "si";
		} else if (verbs[verbI].contentEquals("na")) {
			// "to have" is built from "wa na" outside the present
			if (t.contentEquals("na")) {t="";}
			else if (t.contentEquals("e")) { vi = "we"; cv = "we"; }
			else { vi = "wa"; cv = "wa"; }
		}
		// Only the hyphen-free stems la, wa and na can get "ku"; vi is "ni" only in the "to be"
		// case above.
		if (!vi.contains("-") && !vi.contentEquals("ni")) {
			// For the task form, "ku" goes on everywhere except the e and ki tempi and the present
			// of "to have".
			if (!t.contentEquals("e") && !t.contentEquals("ki") &&
				!(verbs[verbI].contentEquals("na") && tempi[tempusI].contentEquals("na"))
			) {
				vi = "ku"+vi;
			}
			// The negated form needs "ku" only after these markers, e.g. "tu", "ta" and "na" give
			// "tu|ta|kuwa na" and "hatu|ta|kuwa na".
			if (   t.contentEquals("ta")    ||    t.contentEquals("ki")
				|| t.contentEquals("nge") || t.contentEquals("ngali")
			) { cv = "ku"+cv; }
		}

		if (verbs[verbI].contentEquals("na")) {
			if (!tempi[tempusI].contentEquals("na")) { vi = vi+" na"; cv = cv+" na"; }
		} else {
			vi = vi.replace("-", "");
			cv = cv.replace("-", "");
		}
		// The subjunctive marker is cleared only after every rule that checks it has run, so the
		// task shows the -e ending alone.
		if (t.contentEquals("e")) {t="";}
		((TaskSolutionInfo)tsi).assign(
			s + BAR + t + BAR + vi,
			sc + BAR + cp + BAR + cv,
			sn + " " + BAR + " " + tc + " " + BAR + " " + verbnames[verbI],
			subI, tempusI
		);
	}
	// count the current task in table, indexed by tempus and subject
	private void updateTable(int[][] table) {
		// Counts the current task in table[tempus][subject]; the assert requires both indices to
		// be set or both to be unset.
		int subj, tempus;
		subj = ((TaskSolutionInfo)tsi).subjectN;
		tempus = ((TaskSolutionInfo)tsi).tempusN;
		assert subj>=0 && tempus>=0 || subj<0 && tempus<0;
		if (subj>=0 && tempus>=0) table[tempus][subj]++;
	}
	public void right() {
		super.right();
		updateTable(righttable);
	}
	public void wrong() {
		super.wrong();
		updateTable(wrongtable);
	}

	/**
	 * For each entry the first loop moves j just past that entry's first match, and the second
	 * loop then looks for another equal string further on. This returns false on any repeat, and
	 * true for an empty array.
	 */
	private boolean noDuplicates(String[] a) {
		for (String s: a) {
			int j=0;
			while (j<a.length && !s.contentEquals(a[j++]));
			// if j eq a.length, there's no duplicate
			while (j<a.length) if (s.contentEquals(a[j++]))
				return false;
		}
		return true;
	}

	@Override
	protected void localize(String lang) {
		// Any language other than "de" gets the English tables.
		if (lang.contentEquals("de")) {
			subjectnames = subjectnames_de;
			tempusnames = tempusnames_de;
			verbnames = verbnames_de;
		} else {
			subjectnames = subjectnames_en;
			tempusnames = tempusnames_en;
			verbnames = verbnames_en;
		}
		// Checks sizes against the data arrays and makes sure subject and tempus names are
		// distinct.
		assert subjectnames.length == subjectsz;
		assert tempusnames.length == tempisz;
		assert verbnames.length == verbsz;
		assert noDuplicates(subjectnames);
		assert noDuplicates(tempusnames);
	}

	public Negation() {
		super(subjects, tempi);
		// Replaces the superclass tsi with this class's subtype, since shuffle and updateTable
		// cast tsi to it.
		tsi = new TaskSolutionInfo();
		assert subject_keys.length == subjects_enabled.length;
		assert tempus_keys.length == tempi_enabled.length;
	}
}

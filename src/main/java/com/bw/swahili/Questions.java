/*
 * Trains Swahili question words: each task is a statement with one part marked between
 * underscores, and the solution is the question that asks for that part. Words with fixed
 * sentences take them from statements. The three words that agree with the noun class (-a nani,
 * -pi, -ngapi) build sentences from nouns and their classes in mk_task. shuffle picks an enabled
 * word and an example and stores the result, with the word's index, in tsi. right and wrong then
 * count the answer in row 0 under that index. localize must have chosen the cheat-sheet lines
 * before mk_task runs, because mk_task reads them for the info text.
 */
package com.bw.swahili;

public class Questions extends SimpleTask {

	/**
	 * Keys are parallel to questions_enabled and to Qword.qwords, with spaces and the leading
	 * hyphen written as underscores or left out, so index i names the same word in all three.
	 */
	public static final String[] question_keys = {
		"nani", "a_nani", "pi", "nini", "wapi", "kiasi_gani", "lini",
		"kwa_nini", "gani", "vipi", "saa_ngapi", "ngapi", "kwa_nani"
	};
	private boolean[] questions_enabled = {
		true, true, true, true, true, true, true,
		true, true, true, true, true, true
	};
	public boolean enableQuestion(String key) {
		return enableDisable(questions_enabled, question_keys, key, true);
	}
	public boolean disableQuestion(String key) {
		return enableDisable(questions_enabled, question_keys, key, false);
	}

	// the question words that agree with the noun class, indices in Qword.qwords
	private static final int A_NANI = 1;
	/**
	 * These indices must match the positions of "-pi" and "-ngapi" in Qword.qwords; mk_task
	 * compares questionN against them to choose how to build a sentence.
	 */
	private static final int PI = 2;
	private static final int NGAPI = 11;

	// statements, the part to ask for between underscores, and the questions asking for it;
	// empty for the words that agree with the noun class: their statements are made from nouns
	private static final String[][][] statements = {
		{ { "_Juma_ anasoma kitabu.", "Nani anasoma kitabu?" },
		  { "Asali anampenda _Juma_.", "Asali anampenda nani?" } },		// nani
		{ },								// -a nani
		{ },								// -pi
		{ { "Juma anasoma _kitabu_.", "Juma anasoma nini?" },
		  { "Asali anapika _chakula_.", "Asali anapika nini?" } },		// nini
		{ { "Juma anasoma _nyumbani_.", "Juma anasoma wapi?" },
		  { "Asali anakaa _Arusha_.", "Asali anakaa wapi?" } },		// wapi
		{ { "Juma ananunua sukari _kilo mbili_.", "Juma ananunua sukari kiasi gani?" },
		  { "Bei ni _shilingi mia tano_.", "Bei ni kiasi gani?" } },		// kiasi gani
		{ { "Juma atasafiri _kesho_.", "Juma atasafiri lini?" },
		  { "Asali alifika _jana_.", "Asali alifika lini?" } },		// lini
		{ { "Juma analala _kwa sababu amechoka_.", "Juma analala kwa nini?" },
		  { "Asali anakula _kwa sababu ana njaa_.", "Asali anakula kwa nini?" } },	// kwa nini
		{ { "Juma anasoma gazeti _la leo_.", "Juma anasoma gazeti gani?" },
		  { "Asali anataka rangi _nyekundu_.", "Asali anataka rangi gani?" } },	// gani
		{ { "Juma anasafiri _kwa basi_.", "Juma anasafiri vipi?" },
		  { "Asali anaandika _vizuri_.", "Asali anaandika vipi?" } },		// vipi
		{ { "Juma anasoma _saa mbili_.", "Juma anasoma saa ngapi?" },
		  { "Asali anaamka _saa kumi na mbili_.", "Asali anaamka saa ngapi?" } },	// saa ngapi
		{ },								// -ngapi
		{ { "Juma anaenda _kwa Asali_.", "Juma anaenda kwa nani?" },
		  { "Asali analala _kwa bibi_.", "Asali analala kwa nani?" } }		// kwa nani
	};

	// nouns for the words that agree with the noun class, singular and plural in turns
	private static final String[] nouns = {
		"kitabu", "vitabu", "gazeti", "magazeti", "mkate", "mikate", "ukurasa", "kurasa"
	};
	/**
	 * Parallel to nouns: nounclasses[i] is the class of nouns[i], so even indices hold singular
	 * classes and odd indices hold plural ones.
	 */
	private static final Nominalclass[] nounclasses = {
		Nominalclass.KIVIsn, Nominalclass.KIVIpl, Nominalclass.JIMAsn, Nominalclass.JIMApl,
		Nominalclass.MMIsn, Nominalclass.MMIpl, Nominalclass.Usn, Nominalclass.Upl
	};

	/**
	 * Set by localize and indexed by question number; mk_task passes the entry as the task's info.
	 */
	public String[] qcheat;
	private static final String[] qcheat_de = {
		"wer", "wessen", "welche(r,s)", "was", "wo", "wieviel (Menge)", "wann",
		"warum", "was für ein", "wie", "um wieviel Uhr", "wieviel (zählbar)", "zu/bei wem"
	};
	private static final String[] qcheat_en = {
		"who", "whose", "which", "what", "where", "how much", "when",
		"why", "what kind of", "how", "what time", "how many", "to/at whose place"
	};

	/**
	 * Adds the index of the asked word to the task record, so right and wrong know which column to
	 * count in; -1 means no word, for the placeholder task.
	 */
	class TaskSolutionInfo extends SimpleTask.TaskSolutionInfo {
		public int questionN = -1;
		public void assign(String task, String solution, String info, int questionN) {
			super.assign(task, solution, info);
			this.questionN = questionN;
		}
	}

	// number of examples of a question word: its statements, or the nouns it agrees with
	private int examplesz(int questionN) {
		if (statements[questionN].length > 0) return statements[questionN].length;
		return questionN == NGAPI ? nouns.length/2 : nouns.length;
	}

	/**
	 * exampleN must lie below examplesz(questionN); it indexes statements for fixed-sentence words
	 * and nouns otherwise.
	 */
	public void mk_task(int questionN, int exampleN, TaskSolutionInfo out) {
		String task, solution;
		if (statements[questionN].length > 0) {
			task = statements[questionN][exampleN][0];
			solution = statements[questionN][exampleN][1];
		} else {
			// Maps example 0..3 to the odd noun slots 1, 3, 5, 7; for example, 0 becomes 1, giving
			// "vitabu" of class KIVIpl, the marked part "vitatu" and the question word "vingapi".
			if (questionN == NGAPI) exampleN = 2*exampleN+1; // plural nouns only
			Nominalclass c = nounclasses[exampleN];
			String asked, question;
			// Both the marked part and the question take the verb prefix of the noun's class, for
			// example "cha Asali" and "cha nani" for "kitabu".
			if (questionN == A_NANI) {
				asked = c.addVerbPrefix("a Asali");
				question = c.addVerbPrefix("a nani");
			} else if (questionN == PI) {
				asked = c.addAdPrefix("kubwa");
				question = c.addVerbPrefix("pi");
			} else {
				asked = c.addAdPrefix("tatu");
				question = c.addAdPrefix("ngapi");
			}
			// The solution repeats the sentence with the marked part replaced by the question word
			// and a '?' instead of the '.'.
			task = "Juma anaona " + nouns[exampleN] + " _" + asked + "_.";
			solution = "Juma anaona " + nouns[exampleN] + " " + question + "?";
		}
		out.assign(task, solution, qcheat[questionN], questionN);
	}

	@Override
	public void shuffle() {
		// When no word is enabled, a placeholder task with an empty solution and questionN -1 is
		// stored, so a later right or wrong adds nothing to the tables.
		int qs = getEnabled(questions_enabled);
		if (qs == 0) {
			((TaskSolutionInfo)tsi).assign(" - no question enabled, no task - ", "", "", -1);
			return;
		}
		// A true preshuffle() ends the draw here, before any new word or example is picked.
		if (preshuffle()) return;
		int questionN = nextInt(qs, questions_enabled);
		mk_task(questionN, nextInt(examplesz(questionN)), (TaskSolutionInfo)tsi);
	}

	private void updateTable(int[][] table) {
		int questionN = ((TaskSolutionInfo)tsi).questionN;
		// Counts in row 0 under the word of the current task; the placeholder's -1 is skipped.
		if (questionN >= 0) table[0][questionN]++;
	}
	@Override
	public void right() {
		super.right();
		updateTable(righttable);
	}
	@Override
	public void wrong() {
		super.wrong();
		updateTable(wrongtable);
	}

	public void dump() {
		// Uses its own record, so dumping does not overwrite the current task held in tsi.
		TaskSolutionInfo tsi = new TaskSolutionInfo();
		// Prints every example of each enabled word, in the order of Qword.qwords, as task,
		// solution and info, with a blank line between examples.
		for (int i=0; i<Qword.qwords.length; ++i) {
			if (!questions_enabled[i]) continue;
			for (int j=0; j<examplesz(i); ++j) {
				mk_task(i, j, tsi);
				System.out.printf("%s\n", tsi.task);
				System.out.printf("%s\n", tsi.solution);
				System.out.printf("%s\n\n", tsi.info);
			}
		}
	}

	@Override
	protected void localize(String lang) {
		// Any language other than "de" gets the English lines.
		if (lang.contentEquals("de")) {
			qcheat = qcheat_de;
		} else {
			qcheat = qcheat_en;
		}
		assert qcheat.length == Qword.qwords.length;
	}

	public Questions() {
		super(Qword.qwords, new String[] { "" });
		// Replaces the inherited record with this subclass, because shuffle, updateTable and
		// right/wrong cast tsi to it.
		tsi = new TaskSolutionInfo();
		assert keysUniqueAndSizeOfEnabled(question_keys, questions_enabled);
		assert statements.length == Qword.qwords.length;
	}
}

/*
 * Builds Swahili locative drills: a task shows an example subject, a "[-]" gap and a place phrase,
 * and the solution fills the gap with the subject's class prefix followed by a location suffix.
 * shuffle draws an enabled class, an enabled location and one example of each, then hands them to
 * mk_task, which fills the shared tsi. right and wrong count the current task in tables indexed by
 * location and class. The translated name and translation arrays are only set by localize, so
 * mk_task and dump need it to have run first.
 */
package com.bw.swahili;

public class Lokativ extends SimpleTask {

	/**
	 * Subject prefix for each of the 16 classes; this index is shared with the classnames tables,
	 * class_examples, both translation tables, class_keys and classes_enabled, so all of them must
	 * keep the same order and length.
	 */
	public static final String[] classes = {
		"ni",		// I
		"u",		// you singular
		"yu",		// he, she, it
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
		"zi"		// U plural
	};
	private static final int classesz = classes.length;

	/**
	 * Location suffix for each index l; lokativ_situations, its translations, the locationnames
	 * tables, location_keys and locations_enabled all follow this order.
	 */
	public static final String[] locations = {
		"ko",
		"po",
		"mo"
	};
	private static final int locationsz = locations.length;

	private static final String[] classnames_de = {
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
		"U Pl."
	};

	private static final String[] classnames_en = {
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
		"U pl."
	};

	public String[] getSubjectNames() { return classnames; }

	/**
	 * Points to the German or English name table; stays null until localize runs.
	 */
	private String[] classnames;

	/**
	 * One row of example subjects per class; rows differ in length, and the translation tables
	 * must have the same shape, since mk_task indexes both with the same [c][cn].
	 */
	public static final String[][] class_examples = {
		{ "Mimi" }, // I
		{ "Wewe" }, // you
		{ "Yeye", "Dereva", "Lisa", "Asali", "Mgeni", "Mtoto" },
		{ "Sisi", "Mimi na Asali" },
		{ "Nyinyi", "Wewe na Lisa" },
		{ "Wao", "Lisa na Asali", "Wageni", "Watoto" },
		{ "Kitabu", "Kibanda cha simu", "Kitu" },
		{ "Vitabu", "Vibanda cha simu", "Vitu" },
		{ "Ndizi", "Peni" }, // N class
		{ "Ndizi kumi", "Peni kumi" },
		{ "Embe", "Gazeti", "Gauni" },
		{ "Maembe", "Magazeti", "Magauni" },
		{ "Mkate", "Mchezo", "Mlango" }, // class m/mi
		{ "Mikate", "Michezo", "Milango" },
		{ "Uma",  "Ukurasa" }, // U class
		{ "Nyuma", "Kurasa" }
	};

	public static final String[][] class_example_translations_de = {
		{ "Ich" },
		{ "Du" },
		{ "Er/sie/es", "Der Fahrer", "Lisa", "Asali", "Der Gast", "Das Kind" },
		{ "Wir", "Ich und Asali" },
		{ "Ihr", "Du und Lisa" },
		{ "Sie", "Lisa und Asali", "Die Gäste", "Die Kinder" },
		{ "Das Buch", "Die Telefonzelle", "Das Ding" },
		{ "Die Bücher", "Die Telefonzellen", "Die Dinge" },
		{ "Die Banane", "Der Kugelschreiber" },
		{ "Zehn Bananen", "Zehn Kugelschreiber" },
		{ "Die Mango", "Die Zeitung", "Das Kleid" },
		{ "Die Mangos", "Die Zeitungen", "Die Kleider" },
		{ "Das Brot", "Das Spiel", "Die Tür" },
		{ "Die Brote", "Die Spiele", "Die Türen" },
		{ "Die Gabel",  "Die Buchseite" },
		{ "Die Gabeln", "Die Buchseiten"}
	};

	public static final String[][] class_example_translations_en = {
		{ "I" },
		{ "You" },
		{ "He/she/it", "The driver", "Lisa", "Asali", "The guest", "The child" },
		{ "We", "Me and Asali" },
		{ "You", "You and Lisa" },
		{ "They", "Lisa and Asali", "The guests", "The children" },
		{ "The book", "The phone booth", "The thing" },
		{ "The books", "The phone booths", "The things" },
		{ "The banana", "The pen" },
		{ "Ten bananas", "Ten pens" },
		{ "The mango", "The newspaper", "The gown" },
		{ "The mangos", "The newspapers", "The gowns" },
		{ "The bread", "The game", "The door" },
		{ "The breads", "The games", "The doors" },
		{ "The fork",  "The page" },
		{ "The forks", "The pages"}
	};

	/**
	 * Chosen by localize, like classnames.
	 */
	private String[][] class_example_translations;

	/**
	 * One row of place phrases per location index; a row's phrases are meant to go with that
	 * location's suffix.
	 */
	public static final String[][] lokativ_situations = {
		{ "wapi?", "mjini." },
		{ "hapa hapa.", "mbele ya basi." },
		{ "chumbani.", "nyumbani." }
	};

	/**
	 * Chosen by localize, like classnames.
	 */
	private String[][] lokativ_situation_translations;

	public static final String[][] lokativ_situation_translations_de = {
		{ "wo?", "in der Stadt." },
		{ "hier.", "vor dem Bus." },
		{ "im Zimmer.", "im Haus." }
	};

	public static final String[][] lokativ_situation_translations_en = {
		{ "where?", "in the city." },
		{ "right here.", "in front of the bus." },
		{ "in the room.", "in the house." }
	};

	private static final String[] locationnames_de = {
		"unbestimmter Ort",
		"bestimmter Ort beim Sprecher",
		"in geschlossenem Raum"
	};

	private static final String[] locationnames_en = {
		"unspecific place",
		"specific place near speaker",
		"in closed room"
	};

	public String[] getLokativNames() { return locationnames; }

	/**
	 * Chosen by localize; null until then.
	 */
	private String[] locationnames;


	/**
	 * Adds the class and location index of the task; -1 in both marks "no task", which updateTable
	 * skips.
	 */
	class TaskSolutionInfo extends SimpleTask.TaskSolutionInfo {
		public int classN = -1;
		public int locationN = -1;
		public void assign(String pTask, String pSolution, String pInfo, int pClassN, int pLocationN) {
			super.assign(pTask, pSolution, pInfo);
			classN = pClassN; locationN = pLocationN;
		}
		/**
		 * other must also be a Lokativ TaskSolutionInfo, or the cast throws ClassCastException.
		 */
		public boolean contentEquals(SimpleTask.TaskSolutionInfo other) {
			return super.contentEquals(other)
				&& classN == ((TaskSolutionInfo)other).classN
				&& locationN == ((TaskSolutionInfo)other).locationN;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public TaskSolutionInfo() {}
		public TaskSolutionInfo(String pTask, String pSolution, String pInfo, int pClassN, int pLocationN) {
			assign(pTask, pSolution, pInfo, pClassN, pLocationN);
		}
	}

	// #s are class index and location index
	public void mk_task(int c, int cn, int l, int ln, TaskSolutionInfo tsi) {
		// For example c=6, cn=0, l=2, ln=0 give the task "Kitabu [-] chumbani." and the solution
		// "Kitabu kimo chumbani.", prefix "ki" plus suffix "mo".
		String ce = class_examples[c][cn], cc = classes[c];
		String cn_ = classnames[c];
		String lo = "[-]", lc = locations[l], ln_ = lokativ_situations[l][ln]; // placeholder, location suffix and situation
		String ln_n = locationnames[l];

		// In English the info for that example reads "The book (ki/vi sn.), in the room. (in
		// closed room)".
		tsi.assign(
			ce + " " + lo + " " + ln_, // task
			ce + " " + cc + lc + " " + ln_, // solution
			class_example_translations[c][cn] + " (" +
			cn_ + "), " +
			lokativ_situation_translations[l][ln] +
			" (" + ln_n + ")",
			c, l
		);
	}


	public void shuffle() {
		int cs, ls;
		cs = getEnabledClasses();
		ls = getEnabledLokativs();
		// With no class enabled but locations on, the task reads " - no class enabled, no task -
		// "; with both at zero it reads " - no class and no location enabled, no task - ". Indices
		// -1 keep this from being counted.
		if (cs==0 || ls==0) {
			((TaskSolutionInfo)tsi).assign(
				" - " +
					(cs!=0?"":"no class")
					+ (cs+ls==0 ? " and " : "")
					+ (ls!=0?"":"no location")
					+ " enabled, no task" +
					" - ",
					"",
					"",
				-1, -1
			);
			return;
		}
		// When preshuffle returns true, shuffle ends here and draws nothing.
		if (preshuffle()) return;
		// c and l are class and location index, ce and ln pick an example of each
		int c = nextInt(cs, classes_enabled);
		int l = nextInt(ls, locations_enabled);
		// Examples and situations are drawn from their whole row; only classes and locations have
		// enable flags.
		int ce = nextInt(class_examples[c].length);
		int ln = nextInt(lokativ_situations[l].length);
		mk_task(c, ce, l, ln, (TaskSolutionInfo)tsi);
	}

	
	/**
	 * Counts the current task in table[location][class]; the assert requires both indices to be
	 * set or both to be unset.
	 */
	private void updateTable(int[][] table) {
		int cs, ls;
		cs = ((TaskSolutionInfo)tsi).classN;
		ls = ((TaskSolutionInfo)tsi).locationN;
		assert cs>=0 && ls>=0 || cs<0 && ls<0;
		if (cs>=0 && ls>=0) table[ls][cs]++;
	}

	/**
	 * The superclass bookkeeping runs first, then the task is counted in righttable.
	 */
	public void right() {
		super.right();
		updateTable(righttable);
	}

	public void wrong() {
		super.wrong();
		updateTable(wrongtable);
	}


	/**
	 * Keys accepted by enableClass and disableClass; each key's index is the class index in
	 * classes and classes_enabled.
	 */
	public static final String[] class_keys = {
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
		"U_pl"
	};

	/**
	 * Every class starts enabled; shuffle only draws among those still true.
	 */
	private boolean[] classes_enabled = {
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
		true
	};

	public boolean enableClass(String cl) {
		return enableDisable(classes_enabled, class_keys, cl, true);
	}
	public boolean disableClass(String cl) {
		return enableDisable(classes_enabled, class_keys, cl, false);
	}
	public int getEnabledClasses() {
		return getEnabled(classes_enabled);
	}

	public static final String[] location_keys = {
		"ko",
		"po",
		"mo"
	};

	/**
	 * Every location starts enabled; indexed like locations and location_keys.
	 */
	private boolean[] locations_enabled = {
		true,
		true,
		true
	};

	public boolean enableLocation(String lo) {
		return enableDisable(locations_enabled, location_keys, lo, true);
	}
	public boolean disableLocation(String lo) {
		return enableDisable(locations_enabled, location_keys, lo, false);		
	}
	public int getEnabledLokativs() {
		return getEnabled(locations_enabled);
	}

	public static final String[] classescheat = {
		"ni",
		"ni",
		"u",
		"u",
		"a",
		"yu",
		"tu",
		"tu",
		"m",
		"m",
		"wa",
		"wa",
		"ki/vi",
		"ki/vi",
		"N",
		"i/zi",
		"-/ma",
		"li/ya",
		"m/mi",
		"u/i",
		"U",
		"u/zi"
	};
	public static final int classescheatsz = classescheat.length;

	// debugging
	public void dump() {
		// A local object shadows the field, so printing every combination leaves the current task
		// untouched.
		TaskSolutionInfo tsi = new TaskSolutionInfo();
		// Loops over enabled classes, their examples, enabled locations and their situations,
		// printing task, solution and info for each combination.
		for (int i=0; i<classesz; ++i) {
			if (!classes_enabled[i]) continue;
			for (int j=0; j<class_examples[i].length; j++) {
				for (int k=0; k<locationsz; ++k) {
					if (!locations_enabled[k]) continue;
					for (int l=0; l<lokativ_situations[k].length; l++) {
						mk_task(i, j, k, l, tsi);
						System.out.printf("%s\n", tsi.task);
						System.out.printf("%s\n", tsi.solution);
						System.out.printf("%s\n\n", tsi.info);
					}
				}
			}
		}
	}

	@Override
	protected void localize(String lang) {
		// Any language other than "de" gets the English tables.
		if (lang.contentEquals("de")) {
			classnames = classnames_de;
			class_example_translations = class_example_translations_de;
			locationnames = locationnames_de;
			lokativ_situation_translations = lokativ_situation_translations_de;
		} else {
			classnames = classnames_en;
			class_example_translations = class_example_translations_en;
			locationnames = locationnames_en;
			lokativ_situation_translations = lokativ_situation_translations_en;
		}
		// Checks that the chosen tables have the same sizes as the class and location data they
		// are indexed with.
		assert classnames.length == classesz;
		assert flat_length(class_example_translations) == flat_length(class_examples);
		assert locationnames.length == locationsz;
		assert flat_length(lokativ_situation_translations) == flat_length(lokativ_situations);
	}

	public Lokativ() {
		super(classes, locations);
		// Replaces the superclass tsi with this class's subtype, since shuffle and updateTable
		// cast tsi to it.
		tsi = new TaskSolutionInfo();
		assert class_keys.length == classes_enabled.length;
		assert location_keys.length == locations_enabled.length;
	}
}

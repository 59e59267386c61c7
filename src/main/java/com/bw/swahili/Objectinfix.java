/*
 * Builds tasks that show a subject, its verb prefix and a verb stem, with an object example in
 * brackets. The solution puts the matching object infix between the prefix and the stem. shuffle
 * draws a subject, a verb, an enabled object and one of that object's examples, and mk_task writes
 * task, solution and info into the shared tsi. right and wrong count the object index in row 0 of
 * the result tables. mk_task reads the translation tables chosen by localize, so localize has to
 * run first.
 */
package com.bw.swahili;

/**
 Derived topic class. Interface to drive with it: in SimpleTask.
 objects    is an array of strings, with the objectinfix prefixes.
 subjects   is an array of subject pronoun and verb prefix pairs.
 subjectnames contains translations of the subjects in some other language.
 verbs      is an array of strings that contains possible verb stems, like
            "penda".
 verb_translations contains translations in some other language as strings
            to help learning the verbs.
 object_examples is an array of arrays, the rows corresponding to
            objectinfix prefixes. These examples are used for building the task.
 object_example_translations contains translations in some other language as
            strings to help learning these examples.
            It must have the same shape and correspond (by array index)
            to object_examples.
 object_keys contains short names for each object class, used to enable or
            disable it.
*/
public class Objectinfix extends SimpleTask {

    /**
     * Index 0 is the reflexive infix, which appears only when mk_task rewrites object 1 after
     * subject 0. Indices 1 to 16 line up with object_keys and objects_enabled shifted by one.
     * Several infixes repeat, such as "wa" at 5 and 6, and differ only in their names and
     * examples.
     */
    public static final String[] objects =
        {     "ji", "ni",  "ku",  "m","tu",  "wa","wa",  "ki","vi",   "i","zi", "li", "ya", "u","i",  "u","zi" };
    private static final int objectsz = objects.length;

    private String[] objectnames;

    public String[] getObjectNames() {
        return objectnames;
    }

    /**
     * One name for each objects index, including the reflexive entry; localize asserts the length.
     */
    private static final String[] objectnames_de =
        {"selbst", "mir",   "dir",   "ihm/ihr", "uns","euch", "ihnen",
            "ki/vi Sn.","ki/vi Pl.", "N Sn.","N Pl.",  "-/ma Sn.",  "-/ma Pl.","m/mi Sn.","m/mi Pl.","U Sn.","U Pl."};
    private static final String[] objectnames_en =
        {"myself", "me",    "you sn.",   "her/him", "us", "you pl.", "them",
                "ki/vi sn.","ki/vi pl.", "N sn.", "N pl.",  "-/ma sn.",  "-/ma pl.","m/mi sn.","m/mi pl.","U sn.","U pl."};

    public static final String[] objectscheat =
        { "ni", "ji",  "ni", "ni",  "u", "ku", "a", "m", "tu", "tu",       "m",   "wa", "wa", "wa",      "ki/vi", "ki/vi", "N",   "i/zi", "-/ma", "li/ya", "m/mi", "u/i", "U", "u/zi"};
    public static final int objectscheatsz = objectscheat.length;

    /**
     * Rows follow the objects indices, and the examples in a row are alternatives for the same
     * object.
     */
    public static final String[][] object_examples = {
        {"mimi"},
        {"mimi"},
        {"wewe"},
        {"yeye", "dereva", "Lisa", "Asali", "mgeni", "mtoto"},
        {"sisi", "mimi na Asali"},
        {"nyinyi", "wewe na Lisa"},
        {"wao", "Lisa na Asali", "wageni", "watoto"},
        {"kitabu", "kibanda cha simu", "kitu"},
        {"vitabu", "vibanda cha simu", "vitu"},
        {"ndizi", "peni"},
        {"ndizi kumi", "peni kumi"},
        {"embe", "gazeti", "gauni"},
        {"maembe", "magazeti", "magauni"},
        {"mkate", "mchezo", "mlango"},
        {"mikate", "michezo", "milango"},
        {"uma", "ukurasa"},
        {"nyuma", "kurasa"}
    };

    /**
     * Set by localize and read with the same [objectN][exampleN] indices as object_examples.
     */
    private String[][] object_example_translations;

    public static final String[][] object_example_translations_de = {
        {"ich"},
        {"ich"},
        {"du"},
        {"er/sie/es", "der Fahrer", "Lisa", "Asali", "der Gast", "das Kind"},
        {"wir", "ich und Asali"},
        {"ihr", "du und Lisa"},
        {"sie", "Lisa und Asali", "die Gäste", "die Kinder"},
        {"das Buch", "die Telefonzelle", "das Ding"},
        {"die Bücher", "die Telefonzellen", "die Dinge"},
        {"die Banane", "der Kugelschreiber"},
        {"zehn Bananen", "zehn Kugelschreiber"},
        {"die Mango","die Zeitung","das Kleid"},
        {"die Mangos","die Zeitungen","die Kleider"},
        {"das Brot", "das Spiel", "die Tür"},
        {"die Brote", "die Spiele", "die Türen"},
        {"die Gabel", "die Buchseite"},
        {"die Gabeln","die Buchseiten"}
    };

    public static final String[][] object_example_translations_en = {
        {"I"},
        {"I"},
        {"you"},
        {"he/she/it", "the driver", "Lisa", "Asali", "the guest", "the child"},
        {"we", "me and Asali"},
        {"you", "you and Lisa"},
        {"they", "Lisa and Asali", "the guests", "the children"},
        {"the book", "the phone booth", "the thing"},
        {"the books", "the phone booths", "the things"},
        {"the banana", "the pen"},
        {"ten bananas", "ten pens"},
        {"the mango","the newspaper","the gown"},
        {"the mangos","the newspapers","the gowns"},
        {"the bread", "the game", "the door"},
        {"the breads", "the games", "the doors"},
        {"the fork", "the page"},
        {"the forks","the pages"}
    };

    /**
     * subjectnames runs parallel to these pairs. Index 0 is the subject that triggers the
     * reflexive rewrite in mk_task.
     */
    public static final String[][] subjects = {
        {"mimi","nina"},
        {"wewe", "una"}
    };

    private static final int subjectsz = subjects.length;

    private String[] subjectnames;

    public String[] getSubjectNames() {
            return subjectnames;
    }

    private static final String[] subjectnames_de = { "ich", "du" };

    private static final String[] subjectnames_en = { "I", "you" };

    /**
     * Each stem is appended directly after the subject prefix or the infix; verb_translations runs
     * parallel.
     */
    public static final String[] verbs = {
        "ona", "penda", "tafuta", "leta", "sikia", "chora"
    };
    private static final int verbsz = verbs.length;

    private String[] verb_translations;

    public static final String[] verb_translations_de = {
        "sehen", "mögen", "suchen", "holen", "hören", "malen"
    };

    public static final String[] verb_translations_en = {
        "see", "like", "search", "fetch", "hear", "draw"
    };

    /**
     * There are 16 keys for 17 objects: key i switches objects[i+1]. So the reflexive entry has no
     * key of its own and appears only through object 1.
     */
    public static final String[] object_keys =
       { "mwa_ni","mwa_u","mwa_a","mwa_tu","mwa_m","mwa_wa","kivi_sn","kivi_pl","N_sn","N_pl","jima_sn",
           "jima_pl","mmi_sn","mmi_pl","U_sn","U_pl" };

    private boolean[] objects_enabled = {
       true,true,true,true,
       true,true,true,true,
       true,true,true,true,
       true,true,true,true,
    };

    public boolean enableObject(String s) {
        return enableDisable(objects_enabled,object_keys,s,true);
    }

    public boolean disableObject(String s) {
        return enableDisable(objects_enabled,object_keys,s,false);
    }

    public int getEnabledObjects() {
       return getEnabled(objects_enabled);
    }

    /**
     * Records the object index actually used, after any reflexive rewrite, so that updateTable can
     * count it; -1 marks no task.
     */
    class TaskSolutionInfo extends SimpleTask.TaskSolutionInfo {
        public int objectN = -1;

        public void assign(String task,String solution,String info, int objectN) {
            super.assign(task,solution,info);
            this.objectN = objectN;
        }

        /**
         * that must be an Objectinfix.TaskSolutionInfo, because it is cast to read objectN.
         */
        public boolean contentEquals(SimpleTask.TaskSolutionInfo that) {
            return super.contentEquals(that) && this.objectN == ((TaskSolutionInfo)that).objectN;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public TaskSolutionInfo() {
            super();
            objectN = -1;
        }

        public TaskSolutionInfo(String task, String solution, String info, int objectN) {
            assign(task,solution,info,objectN);
        }
    }

    /**
     * objectN must be at least 1, and exampleN must be valid for its row. Subject 0, verb 0,
     * object 2 and example 0 give the task "mimi ninaona [wewe]", the solution "mimi ninakuona"
     * and, in English, the info "I, see, you (you sn.)".
     */
    public void mk_task(int subjectN, int verbN, int objectN, int exampleN, TaskSolutionInfo out) {
       assert(objectN > 0);
       // subject "mimi" with object "ni" becomes the reflexive "ji"
       if (subjectN == 0 && objectN == 1) {
          // With the reflexive rewrite, the same call with object 1 gives the solution "mimi
          // ninajiona" and the info "I, see, I (myself)".
          objectN = 0;
       }
       assert(exampleN < object_examples[objectN].length);

       String[] subject = subjects[subjectN];
       String subjectname = subjectnames[subjectN];
       String verb = verbs[verbN];
       String objectname = objectnames[objectN];
       String objectexample = object_examples[objectN][exampleN];
       
       // The task shows the verb without an infix; the solution inserts objects[objectN] between
       // the subject prefix and the stem.
       out.assign(subject[0] + " " + subject[1] + verb + " [" + objectexample + "]",
           subject[0] + " " + subject[1] + objects[objectN] + verb,
           subjectname + ", " + verb_translations[verbN] + ", " + object_example_translations[objectN][exampleN] +
                   " (" + objectname + ")",
           objectN);
    }


    public void shuffle() {
        // user must enable at least one object
        int ec = getEnabledObjects();
        // With no object enabled a placeholder with objectN -1 is stored, and updateTable skips
        // it.
        if (ec == 0) {
            ((TaskSolutionInfo)tsi).assign(" - no object enabled, no task - ", "", "", -1);
            return;
        }

        // A true result from preshuffle ends shuffle before anything new is drawn.
        if (preshuffle()) {
            return;
        }

        int subjectN = nextInt(subjectsz);
        int verbN = nextInt(verbsz);
        // The draw over the enabled flags is shifted by one, because flag i belongs to
        // objects[i+1].
        int objectN = 1+nextInt(ec,objects_enabled);
        // The example is drawn for object 1 before mk_task may switch it to 0, so rows 0 and 1 of
        // object_examples must have the same length.
        int exampleN = nextInt(object_examples[objectN].length);

        mk_task(subjectN,verbN,objectN,exampleN,(TaskSolutionInfo)tsi);
    }

    private void updateTable(int[][] t) {
        // objectN can be 0 after a reflexive rewrite, so the count goes over all 17 object
        // positions, not the 16 keys.
        int objectN = ((TaskSolutionInfo)tsi).objectN;
        if (objectN >= 0) {
            t[0][objectN]++;
        }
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

    /**
     * Prints every combination of subject, verb, enabled object and example, using the same flag
     * offset as shuffle. With everything enabled that is 2 × 6 × 42 = 504 tasks, and the local tsi
     * leaves the shared one untouched.
     */
    public void dump() {
        TaskSolutionInfo tsi = new TaskSolutionInfo();

        for (int subjectN = 0; subjectN < subjectsz; subjectN++) {
            for (int verbN = 0; verbN < verbsz; verbN++) {
                for (int objectN = 1; objectN < objectsz; objectN++) {
                    if (objects_enabled[objectN-1]) {
                        for (int exampleN = 0; exampleN < object_examples[objectN].length; exampleN++) {
                            mk_task(subjectN,verbN,objectN,exampleN,tsi);

                            System.out.printf("%s\n",tsi.task);
                            System.out.printf("%s\n",tsi.solution);
                            System.out.printf("%s\n\n",tsi.info);
                        }
                    }
                }
            }
        }
    }

    public Objectinfix() {
        // objects doubles as the label list, one label for each counted object index, including
        // the reflexive one.
        super(objects, new String[] {""});
        tsi = new TaskSolutionInfo();
        assert(object_examples[0].length == object_examples[1].length);
        assert(object_keys.length == objectsz-1);
        assert(object_keys.length == objects_enabled.length);
    }


    @Override
    protected void localize(String language) {
        if (language.contentEquals("de")) {
            // Any language other than "de" gets the English tables.
            objectnames = objectnames_de;
            object_example_translations = object_example_translations_de;
            subjectnames = subjectnames_de;
            verb_translations = verb_translations_de;
        } else { // default
            objectnames = objectnames_en;
            object_example_translations = object_example_translations_en;
            subjectnames = subjectnames_en;
            verb_translations = verb_translations_en;
        }
        // check the translations match the data
        assert (objectnames.length == objectsz);
        // mk_task reads the example translations with the object_examples indices, so the two
        // tables must line up entry for entry.
        assert (flat_length(object_example_translations) == flat_length(object_examples));
        assert (subjectnames.length == subjectsz);
        assert (verb_translations.length == verbsz);
    }
}

/*
 * Builds drill items for Swahili possessives: a noun from one of sixteen noun-class rows, followed
 * by a bracketed possessor, whose answer appends the class concord and a possessive stem to the
 * noun. Parallel arrays indexed by class number and by pronoun number hold prefixes, examples,
 * localized names and translations. localize swaps the static translation references, and mk_task
 * reads them. shuffle picks an enabled class and pronoun, then an example and a possessor, and
 * writes the result into the inherited tsi. right and wrong then count the outcome in a
 * class-by-pronoun table.
 */
package com.bw.swahili;

public class Possessive extends SimpleTask {
    /**
     * Concord prefix for each noun class; index i matches row i of classnames, class_examples,
     * class_keys and classes_enabled. The two human -/ma rows take the w prefix, as m/wa does.
     */
    public static final String[] classes = {"w","w","w","w","ch","vy","y","z","l","y","w","y","w","z","p","kw"};
    private static class Possesor {
        String pronoun;
        int possessivepronoun;
        public Possesor(String pronoun, int possessivepronoun) {
            this.pronoun = pronoun;
            this.possessivepronoun = possessivepronoun;
        }
    }

    private static final int classesz = classes.length;

    public static final String[] possessedprefixcheat = {"m/wa", "-/ma (watu)", "ki/vi", "N", "-/ma", "m/mi", "U", "Pa", "Ku"};

    /**
     * Set by localize; because it is static, switching the locale changes it for every instance.
     */
    public static String[] classnames;
    public static final String[] classnames_de = 
        {"m/wa Sn.", "m/wa Pl.", "-/ma sn. (Mensch)", "-/ma pl. (Mensch)", "ki/vi Sn.", "ki/vi Pl.", "N Sn.", "N Pl.", "-/ma Sn.", "-/ma Pl.", "m/mi Sn.", "m/mi Pl.", "U Sn.", "U Pl.", "Pa", "Ku"};
    public static final String[] classnames_en = 
        {"m/wa sn.", "m/wa pl.", "-/ma sn. (human)", "-/ma pl. (human)", "ki/vi sn.", "ki/vi pl.", "N sn.", "N pl.", "-/ma sn.", "-/ma pl.", "m/mi sn.", "m/mi pl.", "U sn.", "U pl.", "Pa", "Ku"};
    /**
     * One row per class. Each row must match the same row of the translation tables element by
     * element, because mk_task reads both with the same [classN][exampleN].
     */
    public static final String[][]class_examples = 
         {{"mimi","wewe","yeye","Jabari","mtoto"},
          {"sisi","nyinyi","wao","Aaron na Hamida","watoto"},
          {"dereva"},
          {"dereva wote"},
          {"kitabu","kitu","kiazi"},
          {"vitabu","vitu","viazi"},
          {"ndizi","nyama","kompyuta","bia"},
          {"ndizi mbili","hela","peni kumi"},
          {"jina","jua","zoezi","gazeti","jambo"},
          {"majina","magari","mazoezi","mashati","maji"},
          {"mji","mradi","mkate","muziki","mwezi"},
          {"miji","miradi","mikate","miezi"},
          {"ukurasa","uma","wimbo","wali"},
          {"kurasa","nyuma","nyimbo"},
          {"mahali"},
          {"kununua","kuondoka","kucheza"} };

    //the references to_de/en must be valid for all categories
    public static String[][] class_example_translations;
    public static final String[][] class_example_translations_de = 
         {{"ich","du","er/sie/es","Jabari","Kind"},
          {"wir","ihr","sie","Aaron und Hamida","Kinder"},
          {"der Fahrer"},
          {"alle Fahrer"},
          {"Buch","Ding","Kartoffel"},
          {"Bücher","Dinge","Kartoffeln"},
          {"Banane","Fleisch","Computer","Bier"},
          {"zwei Bananen","Geld","zehn Stifte"},
          {"Name","Sonne","Übung","Zeitung","Angelegenheit"},
          {"Namen","Autos","Übungen","Hemden","Wasser"},
          {"Stadt","Projekt","Brot","Musik","Monat"},
          {"Städte","Projekte","Brote","Monate"},
          {"Buchseite","Gabel","Lied","Reis"},
          {"Buchseiten","Gabeln","Lieder"},
          {"Ort"},
          {"Einkauf","Abreise","Freude"} };
    public static final String[][] class_example_translations_en = 
         {{"I","you","he/she/it","Jabari","child"},
          {"we","you","they","Aaron and Hamida","children"},
          {"driver"},
          {"all drivers"},
          {"book","thing","potatoe"},
          {"books","things","potatoes"},
          {"banana","meat","computer","beer"},
          {"two bananas","money","ten pens"},
          {"name","sun","exercise","newspaper","matter"},
          {"names","cars","exercises","shirts","water"},
          {"city","project","bread","music","month"},
          {"cities","projects","breads","months"},
          {"page","fork","song","rice"},
          {"pages","forks","songs"},
          {"place"},
          {"purchase","departure","joy"} };

    /**
     * Stems for first to third person singular, then plural; the index matches possessor_examples
     * rows and possessor translations.
     */
    public static final String[] possessivepronouns = {"angu","ako","ake","etu","enu","ao"};
    private static final int possessivepronounsz = possessivepronouns.length;

    public static final String[][] possessor_examples = 
         {{"mimi"},
          {"wewe"},
          {"yeye","Bwana Odongo","Asali"},
          {"sisi","Asali na mimi"},
          {"nyinyi","Shabiri na wewe"},
          {"wao","Aminah na Shabiri"} };
    private static final int possessor_examplesz = possessor_examples.length;

    //the references to_de/en must be valid for all categories
    public static String[] possessor_example_translations;
    /**
     * Holds one translation per pronoun row, not per example, so Bwana Odongo is glossed as
     * er/sie/es.
     */
    public static final String[] possessor_example_translations_de = 
         {"ich","du","er/sie/es","wir","ihr","sie"};
    public static final String[] possessor_example_translations_en = 
         {"I","you","he/she/it","we","you","they"};

    /**
     * Keys accepted by enableClass and disableClass, in the same order as classes.
     */
    public static final String[] class_keys = {"mwa_sn","mwa_pl","jima_sn_w","jima_pl_w","kivi_sn","kivi_pl","N_sn","N_pl","jima_sn","jima_pl","mmi_sn","mmi_pl","U_sn","U_pl","Pa","Ku"};
    private boolean[] classes_enabled = {true,true,true,true,true,true,true,true,true,true,true,true,true,true,true,true};
    public boolean enableClass(String key) { return enableDisable(classes_enabled, class_keys, key, true); }
    public boolean disableClass(String key) { return enableDisable(classes_enabled, class_keys, key, false); }
    public int getEnabledClasses() { return getEnabled(classes_enabled); }

    /**
     * The stems themselves serve as keys, so a call looks like enablePronoun("angu").
     */
    public static final String[] pronoun_keys = possessivepronouns;
    private boolean[] pronouns_enabled = {true,true,true,true,true,true};
    public boolean enablePronoun(String key) { return enableDisable(pronouns_enabled, pronoun_keys, key, true); }
    public boolean disablePronoun(String key) { return enableDisable(pronouns_enabled, pronoun_keys, key, false); }
    public int getEnabledPronouns() { return getEnabled(pronouns_enabled); }

    class TaskSolutionInfo extends SimpleTask.TaskSolutionInfo {
        /**
         * Both fields are -1 in the no-task state, and updateTable skips that state.
         */
        public int classN = -1;
        public int pronounN = -1;
        public void assign(String task, String solution, String info, int classN, int pronounN) {
            super.assign(task, solution, info);
            this.classN = classN;
            this.pronounN = pronounN;
        }
        /**
         * Casts b to this subclass, so b must be one; besides the inherited content, class and
         * pronoun must also match.
         */
        public boolean contentEquals(SimpleTask.TaskSolutionInfo b) {
            return super.contentEquals(b) && classN == ((TaskSolutionInfo)b).classN && pronounN == ((TaskSolutionInfo)b).pronounN; }

        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        public TaskSolutionInfo() {
            super();
        }
        public TaskSolutionInfo(String task, String solution, String info, int classN, int pronounN) {
            super();
            assign(task, solution, info, classN, pronounN);
        }
    }

    /**
     * For example, classN 4, exampleN 0, pronounN 0 and possessorN 0 give the task kitabu [mimi],
     * the solution kitabu changu and, in English, the info book (ki/vi sn.), I. Reads the static
     * localized tables, so localize must have set them before this runs.
     */
    public void mk_task(int classN, int exampleN, int pronounN, int possessorN, TaskSolutionInfo out) {
            String s_target = class_examples[classN][exampleN];
            String s_possessor = possessor_example_translations[pronounN];
            String task = s_target + " ["+possessor_examples[pronounN][possessorN]+"]";
            String solution = s_target + " "+classes[classN]+possessivepronouns[pronounN];
            String info = class_example_translations[classN][exampleN] + " ("+classnames[classN]+"), "+s_possessor;
            out.assign(task, solution, info, classN, pronounN);
    }

    public void shuffle() {
        int classesEnabled = getEnabledClasses();
        int pronounsEnabled = getEnabledPronouns();
        // With nothing enabled the message is " - no pronoun and no class enabled, no task - ";
        // with only pronouns missing it is " - no pronoun enabled, no task - ". The indices are
        // set to -1 so that no table gets counted.
        if(classesEnabled == 0 || pronounsEnabled == 0) {
            ((TaskSolutionInfo)tsi).assign(" - "+((pronounsEnabled==0)?"no pronoun":"")+(((pronounsEnabled+classesEnabled)==0)?" and ":"")+((classesEnabled==0)?"no class":"")+" enabled, no task" + " - ", "", "", -1, -1);
        } else {
            // When preshuffle returns true, tsi keeps its current content and no new task is
            // drawn.
            if(preshuffle())
                return;
            int classN = nextInt(classesEnabled, classes_enabled);
            int pronounN = nextInt(pronounsEnabled, pronouns_enabled);
            // Example and possessor bounds come from the rows chosen above, so these draws must
            // follow the class and pronoun picks.
            int exampleN = nextInt(class_examples[classN].length);
            int possessorN = nextInt(possessor_examples[pronounN].length);
            mk_task(classN, exampleN, pronounN, possessorN, (TaskSolutionInfo)tsi);
        }
    }

    private void updateTable(int[][] table) {
        int classN =  ((TaskSolutionInfo)tsi).classN;
        int pronounN =  ((TaskSolutionInfo)tsi).pronounN;
        // assign always sets both indices together, so they are either both valid or both -1.
        assert ((classN >= 0) && (pronounN >= 0))||((classN < 0)&&(pronounN < 0));
        if(classN >= 0 && pronounN >= 0)
            table[classN][pronounN]++;
    }

    /**
     * Counts the answer for the current class and pronoun after the inherited bookkeeping.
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
     * Prints every combination of enabled classes and pronouns with each of their examples and
     * possessors. With all enabled, that is 55 nouns times 11 possessors, or 605 tasks. Uses its
     * own TaskSolutionInfo so that tsi is left unchanged.
     */
    public void dump() {
        TaskSolutionInfo mytsi = new TaskSolutionInfo();
        for(int i = 0; i < classesz; i++) if(classes_enabled[i])
            for(int j = 0; j < class_examples[i].length; j++)
                for(int k = 0; k < possessor_examplesz; k++) if(pronouns_enabled[k])
                    for(int l = 0; l < possessor_examples[k].length; l++) {
                mk_task(i, j, k, l, mytsi);
                System.out.printf("%s\n",mytsi.task);
                System.out.printf("%s\n", mytsi.solution);
                System.out.printf("%s\n\n", mytsi.info); } }

    protected void localize(String locale) {
        // Only the exact string de selects German; any other value, including a regional variant
        // such as de-AT, falls back to English.
        if(locale.contentEquals("de")) {
            classnames = classnames_de;
            class_example_translations = class_example_translations_de;
            possessor_example_translations = possessor_example_translations_de;
        } else {
            classnames = classnames_en;
            class_example_translations = class_example_translations_en;
            possessor_example_translations = possessor_example_translations_en; } }

    public Possessive() {
        super(possessivepronouns,classes);
        // Replaces the base info object with this subclass, because shuffle, updateTable and
        // mk_task cast tsi to it.
        tsi = new TaskSolutionInfo();
        // These assertions keep the parallel arrays aligned. They read classnames and the
        // translation tables, so the localized references must already be set.
        assert classes.length == classnames.length;
        assert class_examples.length == classes.length;
        // Compares only the total element counts, so rows of different shapes with equal totals
        // would still pass.
        assert(flat_length(class_examples) == flat_length(class_example_translations));
        assert possessivepronouns.length == possessor_examples.length;
        assert possessor_examples.length == possessor_example_translations.length;
        assert keysUniqueAndSizeOfEnabled(class_keys, classes_enabled);
        assert keysUniqueAndSizeOfEnabled(pronoun_keys, pronouns_enabled);
    }
}

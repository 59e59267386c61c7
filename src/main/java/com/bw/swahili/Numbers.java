/*
 * Builds practice tasks that show a number in digits, sometimes after a noun or as an ordinal, and
 * expect it spelled out in Swahili words. shuffle draws the digits, a noun index and the ordinal
 * flag according to the enabled categories. mk_task then writes task, solution and an info line
 * into the shared tsi record. right and wrong add the current task to row 0 of the result tables,
 * in the column of its category. mk_task reads nounnames and classnames, which only localize sets,
 * so localize has to run before any task is built.
 */
package com.bw.swahili;

public class Numbers extends SimpleTask {
    /**
     * Index i spells the digit i. nrs10 is shifted by one, so nrs10[z-1] spells z tens.
     */
    public static final String[] nrs1 = {"sifuri","moja","mbili","tatu","nne","tano","sita","saba","nane","tisa"};
    public static final String[] nrs10 = {"kumi","ishirini","thelathini","arobaini","hamsini","sitini","sabini","themanini","tisini"};

    /**
     * nouns, nounprefixes, ordnounprefixes and both nounnames and classnames tables run parallel
     * with 20 entries each. An even index holds a singular and the next odd index its plural, and
     * indices 0 and 1 are placeholders meaning no noun.
     */
    public static final String[] nouns    = {"",  "", "mtoto",   "watoto",    "rafiki",   "marafiki","kitabu",  "vitabu",  "nyumba","nyumba",  "yai","mayai",  "mkate","mikate",   "uma",   "nyuma",  "mahali",    "mahali",    "kucheka", "kucheka"};
    private static final int nounsz = nouns.length;
    private String[] nounnames;
    private static final String[] nounnames_de = {  "-","-","Kind", "Kinder",    "Freund","Freunde", "Buch",   "Bücher",  "Haus",  "Häuser",  "Ei",  "Eier",  "Brot", "Brote",   "Gabel", "Gabeln",   "Ort",    "Orte",      "Freude", "Freuden"};
    private static final String[] nounnames_en = {"-","-","child", "children",  "friend","friends", "book",   "books",   "house", "houses",  "egg", "eggs",  "bread","breads",  "fork",  "forks",    "place", "places",    "joy",    "joys"};

    /**
     * The marker "N" is never written out: mk_task drops it, and for two it skips the wili form,
     * so for example "nyumba mbili" comes out bare.
     */
    public static final String[] nounprefixes = {"", "", "m",     "wa",      "m",       "wa",       "ki",     "vi",    "",      "N",     "",     "ma",   "m",    "mi",   "m",     "N",     "pa",   "pa",     "ku", "ku"};
    /**
     * This prefix goes before "a" in ordinals, so index 3 yields "watoto wa tatu".
     */
    public static final String[] ordnounprefixes = {"","","w",   "w",       "w",       "w",        "ch",       "vy",     "y",     "z",      "l",   "y",    "w",    "y",    "w",     "z",     "p",    "p",     "kw", "kw"};

    public static final String[] nouncheat = {"", "m/wa","-/ma (watu)","ki/vi","N","-/ma","m/mi","U","Pa","ku"};

    private String[] classnames;
    private static final String[] classnames_de = {"-","-","m/wa Sn.","m/wa Pl.","-/ma Sn. (Mensch)","-/ma Pl. (Mensch)","ki/vi Sn.","ki/vi Pl.","N Sn.","N Pl.","-/ma Sn.","-/ma Pl.","m/mi Sn.","m/mi Pl.","U Sn.","U Pl.","Pa Sn.","Pa Pl.","ku Sn.","ku Pl."};
    private static final String[] classnames_en = {"-","-","m/wa sn.","m/wa pl.","-/ma sn. (human)","-/ma pl. (human)","ki/vi sn.","ki/vi pl.","N sn.","N pl.","-/ma sn.","-/ma pl.","m/mi sn.","m/mi pl.","U sn.","U pl.","Pa sn.","Pa pl.","ku sn.","ku pl."};

    /**
     * These indices address number_categories_enabled, number_category_keys, the constructor
     * labels and the columns that updateTable counts into.
     */
    private static final int NUMBER_CATEGORY_ORDINAL = 0;
    private static final int NUMBER_CATEGORY_1_WITH_NOUN = 1;

    private static final int NUMBER_CATEGORY_1 = 2;
    private static final int NUMBER_CATEGORY_10 = 3;
    private static final int NUMBER_CATEGORY_100 = 4;
    private static final int NUMBER_CATEGORY_1000 = 5;

    public static final String[] number_category_keys = {
        "ord","nouns","1","10","100","1000"
    };

    private boolean[] number_categories_enabled = {true,true,true,true,true,true};

    public boolean enableNumberCategory(String s) {
        return enableDisable(number_categories_enabled,number_category_keys,s,true);
    }
    public boolean disableNumberCategory(String s) {
        return enableDisable(number_categories_enabled,number_category_keys,s,false);
    }
    public int getEnabledNumberCategories() {
        return getEnabled(number_categories_enabled);
    }

    /**
     * Stores the inputs that produced the task so that updateTable can classify it afterwards. A
     * value of -1 in nr and nounN marks that no task is present.
     */
    class TaskSolutionInfo extends SimpleTask.TaskSolutionInfo {
        public int nr;
        public int nounN;
        public boolean ord;

        public void assign(String task,String solution,String info,
                int nr,int nounN,boolean ord) {
            super.assign(task,solution,info);
            this.nr = nr;
            this.nounN = nounN;
            this.ord = ord;
        }
        /**
         * that must be a Numbers.TaskSolutionInfo, because it is cast to read the extra fields.
         */
        public boolean contentEquals(SimpleTask.TaskSolutionInfo that) {
            return super.contentEquals(that) &&
                this.nr == ((TaskSolutionInfo)that).nr &&
                this.nounN == ((TaskSolutionInfo)that).nounN &&
                this.ord == ((TaskSolutionInfo)that).ord;
        }
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        public TaskSolutionInfo() {
            super();
            nr = -1;
            nounN = -1;
            ord = false;
        }
        public TaskSolutionInfo(String task, String solution, String info, int nr, int nounN, boolean ord) {
            assign(task,solution,info,nr,nounN,ord);
        }
    }


    /**
     * True only when cat is enabled and every other category is disabled. shuffle uses this to
     * force a digit that would otherwise be left to chance: with only "100" enabled,
     * only_enabled(4) holds and every task gets a hundreds digit.
     */
    private boolean only_enabled(int cat) {
        assert(cat >= 0);
        assert(cat < number_categories_enabled.length);
        return number_categories_enabled[cat] &&
            (cat == NUMBER_CATEGORY_ORDINAL || !number_categories_enabled[NUMBER_CATEGORY_ORDINAL]) &&
            (cat == NUMBER_CATEGORY_1_WITH_NOUN || !number_categories_enabled[NUMBER_CATEGORY_1_WITH_NOUN]) &&
            (cat == NUMBER_CATEGORY_1 || !number_categories_enabled[NUMBER_CATEGORY_1]) &&
            (cat == NUMBER_CATEGORY_10 || !number_categories_enabled[NUMBER_CATEGORY_10]) &&
            (cat == NUMBER_CATEGORY_100 || !number_categories_enabled[NUMBER_CATEGORY_100]) &&
            (cat == NUMBER_CATEGORY_1000 || !number_categories_enabled[NUMBER_CATEGORY_1000]);
    }

    public void mk_task (int u, int z, int h, int th, int tz,
            int nounN, boolean ord, TaskSolutionInfo out) {
        // Each digit is weighted by its position, and tz counts hundred thousands. For example,
        // u=4, z=3, h=0, th=2, tz=1 gives 102034, spelled "laki moja elfu mbili thelathini na
        // nne".
        int nr = tz*100000+th*1000+h*100+z*10+u;
        String task = "" + nr;
        String solution;

        // Zero is spelled only when it stands alone; inside a larger number a zero digit adds
        // nothing.
        if (nr == 0) {
            solution = nrs1[0];
        } else {
            // Hunderttausender
            solution = tz>0 ? "laki " + nrs1[tz] + " ": "";
            // Tausender
            solution += th>0 ? "elfu " + nrs1[th] + " ": "";
            // Hunderter
            solution += h>0 ? "mia " + nrs1[h] + " ": "";
            // Zehner
            solution += z>0 ? nrs10[z-1] + " ": "";
            // und
            if (nr > 9 && nr % 10 > 0) {
                // nr % 10 equals u here, so 30 gets no "na" while 34 gets "thelathini na nne".
                solution += "na ";
            }
            // Einer
            if (u == 2 && nr == 2) {
                solution = "mbili";
            } else {
                solution += u>0 ? nrs1[u] : "";
            }
        }

        // Nouns are combined only with numbers up to ten. A larger number drops any noun that was
        // requested, and updateTable then files it by size.
        if (nr > 10) {
            nounN = 0;
        }
        if (nounN > 0) {
            // plural noun unless the number is one
            if (nr != 1) {
                // Moving from the even index to the following odd index selects the plural. So
                // every count except one, zero included, takes the plural noun and its prefixes.
                nounN++;
            }
            if (nounN > 1) {
                task = nouns[nounN] + " " + task;
                if (ord) {
                    task += ".";
                    // One and two use kwanza and pili, and higher ordinals reuse the cardinal
                    // words. nounN 2 with nr 1 gives the task "mtoto 1." and the solution "mtoto
                    // wa kwanza".
                    solution = nouns[nounN] + " " + ordnounprefixes[nounN] + "a " + (nr == 1 ? "kwanza" : nr == 2 ? "pili" : solution);
                } else {
                    // The number takes the class prefix only for one to five and for eight, and
                    // for two the prefix goes on wili. nounN 2 gives "mtoto mmoja" for 1, "watoto
                    // wawili" for 2, "watoto watatu" for 3 and "watoto saba" for 7.
                    solution = nouns[nounN] +
                        ((nr == 2 && !nounprefixes[nounN].contentEquals("N")) ?
                            " " + nounprefixes[nounN]+"wili" :
                        (nr > 0 && nr<=5) || nr==8 ?
                            " " + (nounprefixes[nounN].contentEquals("N") ? "" : nounprefixes[nounN]) + solution :
                            " " + solution);
                }
            }
        }
        // Without a noun nounN is 0, so the info line uses the "-" placeholder entries.
        out.assign(task, solution,
            nounnames[nounN] + ", " + classnames[nounN],
            nr, nounN, ord);
    }

    @Override
    public void shuffle() {
        // With nothing enabled a placeholder task with -1 values is stored, and updateTable later
        // skips it.
        if (getEnabledNumberCategories() == 0) {
            // user must enable at least one category
            ((TaskSolutionInfo)tsi).assign(" - no number category enabled, no task - ", "", "", -1, -1, false);
            return;
        }

        // A true result from preshuffle ends shuffle before any new digits are drawn.
        if (preshuffle()) {
            return;
        }

        // Each digit stays zero unless its category takes part. Units are drawn whenever a
        // category that works with small numbers is on.
        int u = 0,z = 0,h = 0,th = 0,tz = 0;
        if (number_categories_enabled[NUMBER_CATEGORY_1] ||
                number_categories_enabled[NUMBER_CATEGORY_ORDINAL] ||
                number_categories_enabled[NUMBER_CATEGORY_1_WITH_NOUN]) {
            u = nextInt(10);
        }

        // When other categories are also enabled, an enabled range is included only by chance: one
        // in two for tens, one in three for hundreds, one in four for thousands. When it is the
        // sole enabled category it is always included.
        if (number_categories_enabled[NUMBER_CATEGORY_10] &&
            (only_enabled(NUMBER_CATEGORY_10) || nextInt(2) == 0)) {
            z=1+nextInt(9);
        }

        if (number_categories_enabled[NUMBER_CATEGORY_100] &&
            (only_enabled(NUMBER_CATEGORY_100) || nextInt(3) == 0)) {
            h=1+nextInt(9);
        }

        if (number_categories_enabled[NUMBER_CATEGORY_1000] &&
            (only_enabled(NUMBER_CATEGORY_1000) || nextInt(4) == 0)) {
            // A hundred-thousands digit of 1 comes one time in ten, and then thousands range from
            // 0 to 2. Otherwise thousands are 1 or 2, so the largest possible number is 102999.
            tz=nextInt(10)==0 ? 1 : 0;
            th=tz==1 ? nextInt(3) : 1+nextInt(2);
        }

        int nounN=0;
        boolean ord=false;
        if (number_categories_enabled[NUMBER_CATEGORY_1_WITH_NOUN] ||
            number_categories_enabled[NUMBER_CATEGORY_ORDINAL]) {
            if (!number_categories_enabled[NUMBER_CATEGORY_1]) {
                // Without the plain 0-9 category a noun is always chosen: an even index from 2 to
                // 18.
                nounN = 2+ 2*nextInt((nounsz-2)/2);
            } else if (nextInt(3) > 0) {
                // Otherwise, two times in three an even index from 0 to 18 is drawn, where 0 still
                // means no noun.
                nounN = 2*nextInt(nounsz/2);

            }
            // with a noun, choose ordinal or cardinal
            if (nounN > 1) {
                // An ordinal is chosen only when that category is enabled. It is certain when
                // ordinal is the only enabled category, and otherwise decided by a coin flip.
                ord = number_categories_enabled[NUMBER_CATEGORY_ORDINAL] &&
                    (only_enabled(NUMBER_CATEGORY_ORDINAL) || nextInt(2) == 0);
            }
        }

        mk_task(u,z,h,th,tz,nounN,ord,(TaskSolutionInfo)tsi);
    }

    private void updateTable(int[][] t) {
        // Reads the inputs stored with the current task, so this must run while tsi still holds
        // the task just answered.
        int nr = ((TaskSolutionInfo)tsi).nr;
        int nounN = ((TaskSolutionInfo)tsi).nounN;
        boolean ord = ((TaskSolutionInfo)tsi).ord;
        assert(nr >= 0 && nounN >= 0 || nr < 0 && nounN < 0);

        // A noun task counts as ordinal or as number with noun. A bare number counts by size: nr
        // 250 adds to column 4 and nr 10 to column 3.
        if (nr >= 0 && nounN >= 0) {
            if (nounN > 0) {
                if (ord) {
                    t[0][NUMBER_CATEGORY_ORDINAL]++;
                } else {
                    t[0][NUMBER_CATEGORY_1_WITH_NOUN]++;
                }
            } else if (nr < 10) {
                t[0][NUMBER_CATEGORY_1]++;
            } else if (10 <= nr && nr < 100) {
                t[0][NUMBER_CATEGORY_10]++;
            } else if (100 <= nr && nr < 1000) {
                t[0][NUMBER_CATEGORY_100]++;
            } else {
                t[0][NUMBER_CATEGORY_1000]++;
            }
        }
    }

    @Override
    public void right() {
        // The base handling runs first, and then the task is counted in the right table by
        // category.
        super.right();
        updateTable(righttable);
    }

    @Override
    public void wrong() {
        super.wrong();
        updateTable(wrongtable);
    }

    public void dump_task(TaskSolutionInfo tsi) {
        System.out.printf("%s\n",tsi.task);
        System.out.printf("%s\n",tsi.solution);
        System.out.printf("%s\n\n",tsi.info);
    }

    /**
     * Prints one task for each count from 0 to 10 and each singular noun index, 99 tasks in all.
     * The local tsi leaves the shared task untouched.
     */
    public void dump(boolean ord) {
        TaskSolutionInfo tsi = new TaskSolutionInfo();
        for (int nr = 0; nr < 11; nr++) {
            for (int nounN = 2; nounN < nouns.length; nounN+=2) {
                // nr%10 and nr/10 split the count into units and tens, so 10 becomes u=0, z=1 and
                // is spelled "kumi".
                mk_task(nr%10,nr/10,0,0,0,nounN,ord,tsi);
                dump_task(tsi);
            }
        }
    }

    public void dump() {
        dump(false);
        dump(true);
    }

    public Numbers() {
        // The labels follow the same index order as the category constants.
        super(new String[]{
                "ordinal",
                "0-9 with noun",
                "0-9",
                "10-99",
                "100-999",
                "1000-"},
            new String[]{
                 ""});
        tsi = new TaskSolutionInfo();
        assert keysUniqueAndSizeOfEnabled(number_category_keys,number_categories_enabled);
    }

    @Override
    protected void localize(String language) {
        // Any language other than "de" gets the English tables.
        if (language.contentEquals("de")) {
            nounnames = nounnames_de;
            classnames = classnames_de;
        } else { // default
            nounnames = nounnames_en;
            classnames = classnames_en;
        }
    }
}

/*
 * Gives each constant four prefix strings: an adjective prefix and a verb prefix, each in one form
 * for consonant-initial words and one for vowel-initial words. The get methods choose a form from
 * the first character of the word, testing it against AEIOU in either case. The add methods put
 * that choice in front of the word.
 */
package com.bw.swahili;

/**
 * An enum for nominalclasses, like their prefixes.
 */
public enum Nominalclass {
    NONE("","","",""),
    MWAsn("m","mw","yu","mw"),
    MWApl("wa","w","wa","w"),
    KIVIsn("ki","ch","ki","ch"),
    KIVIpl("vi","vy","vi","vy"),
    Nsn ("","ny","i","y"),
    Npl ("","ny","zi","z"),
    JIMAsn("","j","li","l"),
    JIMApl("ma","m","ya","y"),
    MMIsn("m","mw","u","w"),
    MMIpl("mi","my","i","y"),
    Usn("m","mw","u","w"),
    Upl("","ny","zi","z"),
    PA("pa","p","pa","p"),
    KU("ku","kw","ku","kw");

    private final String verb_prefix_cons;
    private final String verb_prefix_vowel;
    private final String ad_prefix_cons;
    private final String ad_prefix_vowel;

    /**
     * The arguments list the adjective forms first and the verb forms second, which is not the
     * order of the fields. So for MWAsn, verb_prefix_cons is "yu" while ad_prefix_cons is "m".
     */
    Nominalclass(
        String ad_prefix_cons, String ad_prefix_vowel,
        String verb_prefix_cons, String verb_prefix_vowel
    ) {
        this.verb_prefix_cons = verb_prefix_cons;
        this.verb_prefix_vowel = verb_prefix_vowel;
        this.ad_prefix_cons = ad_prefix_cons;
        this.ad_prefix_vowel = ad_prefix_vowel;
    }

    public String verb_prefix_cons() {
        return verb_prefix_cons;
    }

    public String verb_prefix_vowel() {
        return verb_prefix_vowel;
    }

    /**
     * An empty word gets no prefix, so charAt(0) is never reached on it. For example,
     * KIVIsn.addVerbPrefix("ona") gives "chona" and KIVIsn.addVerbPrefix("penda") gives "kipenda".
     */
    public String getVerbPrefix(String object) {
        if (object.contentEquals("")) {
            return "";
        }
        if("AEIOUaeiou".indexOf(object.charAt(0)) >= 0) {
            return verb_prefix_vowel;
        }
        return verb_prefix_cons;
    }

    public String addVerbPrefix(String object) {
        return getVerbPrefix(object) + object;
    }

    public String ad_prefix_cons() {
        return ad_prefix_cons;
    }

    public String ad_prefix_vowel() {
        return ad_prefix_vowel;
    }

    public String getAdPrefix(String object) {
        if (object.contentEquals("")) {
            return "";
        }
        if("AEIOUaeiou".indexOf(object.charAt(0)) >= 0) {
            return ad_prefix_vowel;
        }
        // For Nsn, Npl and Upl a consonant-initial word takes a nasal chosen by its first letter
        // instead of ad_prefix_cons. Only lowercase letters are matched, so an uppercase or other
        // first character gets "". Nsn.addAdPrefix("zuri") gives "nzuri" and
        // Nsn.addAdPrefix("refu") gives "ndrefu".
        if (this == Nsn || this == Npl || this == Upl) {
            // nasal prefix depends on the first consonant
            if ("bpv".indexOf(object.charAt(0)) >= 0) {
                return "m";
            } else if ("lr".indexOf(object.charAt(0)) >= 0) {
                return "nd";
            } else if ("cdgjz".indexOf(object.charAt(0)) >= 0) {
                return "n";
            } else {
                return "";
            }
        }
        return ad_prefix_cons;
    }

    public String addAdPrefix(String object) {
        return getAdPrefix(object) + object;
    }
}

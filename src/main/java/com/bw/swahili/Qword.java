package com.bw.swahili;

// the Swahili question words, in the order of the question trainer's cheatsheet and table
public class Qword {
	public static final String[] qwords = {
		"nani", "-a nani", "-pi", "nini", "wapi", "kiasi gani", "lini",
		"kwa nini", "gani", "vipi", "saa ngapi", "-ngapi", "kwa nani"
	};
}

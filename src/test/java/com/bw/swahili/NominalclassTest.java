/*
 * Checks Nominalclass's verb and adjective prefixes: their choice by the stem's first letter, the
 * nasal forms of the N classes, and the empty prefix for an empty stem.
 */
package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NominalclassTest {

	@Test
	void verbPrefixesFollowVowelOrConsonant() {
		assertEquals("vitatu", Nominalclass.KIVIpl.addVerbPrefix("tatu"));
		assertEquals("chekundu", Nominalclass.KIVIsn.addVerbPrefix("ekundu"));
		// An upper-case initial "E" must still pick MMIsn's prefix for stems that start with a
		// vowel.
		assertEquals("w", Nominalclass.MMIsn.getVerbPrefix("Ekundu"));
		assertEquals("lipi", Nominalclass.JIMAsn.addVerbPrefix("pi"));
		assertEquals("", Nominalclass.KIVIsn.getVerbPrefix(""));
	}

	@Test
	void adPrefixesFollowVowelConsonantAndNasal() {
		assertEquals("changu", Nominalclass.KIVIsn.addAdPrefix("angu"));
		assertEquals("kubwa", Nominalclass.JIMAsn.addAdPrefix("kubwa"));
		assertEquals("mbaya", Nominalclass.Nsn.addAdPrefix("baya"));
		assertEquals("nd", Nominalclass.Npl.getAdPrefix("refu"));
		assertEquals("ndogo", Nominalclass.Upl.addAdPrefix("dogo"));
		// Nsn adds "m" before "baya" and "ny" before "eupe" but nothing before "kubwa".
		assertEquals("kubwa", Nominalclass.Nsn.addAdPrefix("kubwa"));
		assertEquals("nyeupe", Nominalclass.Nsn.addAdPrefix("eupe"));
		assertEquals("", Nominalclass.Nsn.getAdPrefix(""));
	}
}

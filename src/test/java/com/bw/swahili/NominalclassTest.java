package com.bw.swahili;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NominalclassTest {

	@Test
	void verbPrefixesFollowVowelOrConsonant() {
		assertEquals("vitatu", Nominalclass.KIVIpl.addVerbPrefix("tatu"));
		assertEquals("chekundu", Nominalclass.KIVIsn.addVerbPrefix("ekundu"));
		assertEquals("mw", Nominalclass.MMIsn.getVerbPrefix("Ekundu"));
		assertEquals("", Nominalclass.KIVIsn.getVerbPrefix(""));
	}

	@Test
	void adPrefixesFollowVowelConsonantAndNasal() {
		assertEquals("changu", Nominalclass.KIVIsn.addAdPrefix("angu"));
		assertEquals("lipi", Nominalclass.JIMAsn.addAdPrefix("pi"));
		assertEquals("mbaya", Nominalclass.Nsn.addAdPrefix("baya"));
		assertEquals("nd", Nominalclass.Npl.getAdPrefix("refu"));
		assertEquals("ndogo", Nominalclass.Upl.addAdPrefix("dogo"));
		assertEquals("kubwa", Nominalclass.Nsn.addAdPrefix("kubwa"));
		assertEquals("yangu", Nominalclass.Nsn.addAdPrefix("angu"));
		assertEquals("", Nominalclass.Nsn.getAdPrefix(""));
	}
}

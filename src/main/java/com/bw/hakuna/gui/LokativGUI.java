package com.bw.hakuna.gui;

import com.bw.swahili.Lokativ;

public class LokativGUI extends HakunaGUI {
	private static final long serialVersionUID = 27L;

	/**
	 * lang must not be null, since contentEquals is called on it.
	 */
	public String getLabel(String lang) {
		// German and English use the non-translated "Lokativ"
		return lang.contentEquals("de")?
			"Lokativ":"Lokativ";
	}
	public LokativGUI() {
		super(new Lokativ());
	}
}

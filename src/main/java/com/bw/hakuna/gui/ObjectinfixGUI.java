/*
 * Wraps an Objectinfix task in the HakunaGUI base and gives its German or English label.
 */
package com.bw.hakuna.gui;

import com.bw.swahili.Objectinfix;

public class ObjectinfixGUI extends HakunaGUI {
	private static final long serialVersionUID = 27L;

	public String getLabel(String lang) {
		return lang.contentEquals("de") ?
			"Objektinfix" : "Object infix";
	}
	public ObjectinfixGUI() {
		super(new Objectinfix());
	}
}

/*
 * Second-run Uttara list: UKActivity's 111 titles over the uttara text, with page index 1 on each
 * tap.
 */
package com.norvato.valmikiramayanakannada;

import util.KandaText;

/**
 * The Uttara kanda's second run: a tap opens the chapter's second page.
 */
public class UK2Activity extends KandaListActivity {
	public UK2Activity() {
		super("Uttara Kanda", UKActivity.titles, new KandaText("uttara"), 1);
	}
}

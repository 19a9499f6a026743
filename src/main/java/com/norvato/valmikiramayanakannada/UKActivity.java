/*
 * First-run Uttara list: 111 numbered titles, shared with UK2Activity, each opening page index 0
 * of the uttara text.
 */
package com.norvato.valmikiramayanakannada;

import util.KandaText;

/**
 * The Uttara kanda's chapter list; a tap opens the chapter's first page.
 */
public class UKActivity extends KandaListActivity {
	static final String[] titles = numbered("Uttara", 111);

	public UKActivity() {
		super("Uttara Kanda", titles, new KandaText("uttara"), 0);
	}
}

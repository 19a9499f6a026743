/*
 * First-run Yuddha list: 128 numbered titles, shared with YK2Activity, each opening page index 0
 * of the yuddha text.
 */
package com.norvato.valmikiramayanakannada;

import util.KandaText;

/**
 * The Yuddha kanda's chapter list; a tap opens the chapter's first page.
 */
public class YKActivity extends KandaListActivity {
	static final String[] titles = numbered("Yuddha", 128);

	public YKActivity() {
		super("Yuddha Kanda", titles, new KandaText("yuddha"), 0);
	}
}

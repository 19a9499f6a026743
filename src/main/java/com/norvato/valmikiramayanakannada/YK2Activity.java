/*
 * Second-run Yuddha list: YKActivity's 128 titles over the yuddha text, with page index 1 on each
 * tap.
 */
package com.norvato.valmikiramayanakannada;

import util.KandaText;

/**
 * The Yuddha kanda's second run: a tap opens the chapter's second page.
 */
public class YK2Activity extends KandaListActivity {
	public YK2Activity() {
		super("Yuddha Kanda", YKActivity.titles, new KandaText("yuddha"), 1);
	}
}

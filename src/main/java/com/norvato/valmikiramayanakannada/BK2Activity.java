/*
 * Second-run Bala list: BKActivity's titles over TextLoader's bala text, with a tap reading page
 * index 1.
 */
package com.norvato.valmikiramayanakannada;

import util.TextLoader;

/**
 * The Bala kanda's second run: a tap opens the chapter's second page.
 */
public class BK2Activity extends KandaListActivity {
	public BK2Activity() {
		super("\u00a8\u00c1\u00aeP\u00c1Aq\u00c0", BKActivity.titles, new TextLoader(), 1);
	}
}

/*
 * Second-run Kishkindha list: KKActivity's titles over ContentSource's kishkindha text, read
 * through page, with page index 1.
 */
package com.norvato.valmikiramayanakannada;

import content.ContentSource;

/**
 * The Kishkindha kanda's second run: a tap opens the chapter's second page.
 */
public class KK2Activity extends KandaListActivity {
	public KK2Activity() {
		super("Q\u00b6\u00ccAzs\u00c1P\u00c1Aq\u00c0", KKActivity.titles, new ContentSource(), 1);
	}
}

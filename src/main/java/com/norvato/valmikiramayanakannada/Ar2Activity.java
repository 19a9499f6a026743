/*
 * Second-run Aranya list: it shares ArActivity's titles, reads ContentStore's aranya text and
 * opens page index 1.
 */
package com.norvato.valmikiramayanakannada;

import data.ContentStore;

/**
 * The Aranya kanda's second run: a tap opens the chapter's second page.
 */
public class Ar2Activity extends KandaListActivity {
	public Ar2Activity() {
		super("Cg\u00c0t\u00e5P\u00c1Aq\u00c0", ArActivity.titles, new ContentStore(), 1);
	}
}

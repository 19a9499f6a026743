/*
 * Second-run Ayodhya list: it shows AyKActivity's 119 titles over the ayodhya text and opens page
 * index 1 on each tap.
 */
package com.norvato.valmikiramayanakannada;

import util.KandaText;

/**
 * The Ayodhya kanda's second run: a tap opens the chapter's second page.
 */
public class AyK2Activity extends KandaListActivity {
	public AyK2Activity() {
		super("Ayodhya Kanda", AyKActivity.titles, new KandaText("ayodhya"), 1);
	}
}

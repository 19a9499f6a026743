/*
 * First-run Ayodhya list: its 119 numbered titles, which AyK2Activity also uses, open page index 0
 * of the ayodhya text.
 */
package com.norvato.valmikiramayanakannada;

import util.KandaText;

/**
 * The Ayodhya kanda's chapter list; a tap opens the chapter's first page.
 */
public class AyKActivity extends KandaListActivity {
	static final String[] titles = numbered("Ayodhya", 119);

	public AyKActivity() {
		super("Ayodhya Kanda", titles, new KandaText("ayodhya"), 0);
	}
}

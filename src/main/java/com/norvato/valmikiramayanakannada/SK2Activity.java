package com.norvato.valmikiramayanakannada;

import data.ContentRepository;

/**
 * The Sundara kanda's second run: a tap opens the chapter's second page.
 */
public class SK2Activity extends KandaListActivity {
	public SK2Activity() {
		super("\u00b8\u00c0\u00c4Az\u00c0g\u00c0P\u00c1Aq\u00c0", SKActivity.titles, new ContentRepository(), 1);
	}
}

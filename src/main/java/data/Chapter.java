/*
 * A handle on one chapter of a KandaText that keeps only the index and looks each page up when
 * asked; only classes in data can construct it.
 */
package data;

import util.KandaText;

/**
 * A chapter of a kanda's text, read page by page.
 */
public class Chapter {
	private final KandaText text;
	private final int index;

	Chapter(KandaText text, int index) {
		this.text = text;
		this.index = index;
	}

	public String getPage(int p) {
		return text.page(index, p);
	}
}

/*
 * Reads the sundara text at construction and wraps chapter indexes in data.Chapter handles.
 */
package data;

import util.KandaText;

/**
 * The Sundara kanda's chapters for SKActivity.
 */
public class ContentRepository extends KandaText {
	public ContentRepository() {
		super("sundara");
	}

	public Chapter getChapter(int i) {
		return new Chapter(this, i);
	}
}

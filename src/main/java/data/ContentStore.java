/*
 * Reads the aranya text at construction and wraps chapter indexes in data.Chapter handles.
 */
package data;

import util.KandaText;

/**
 * The Aranya kanda's chapters for ArActivity.
 */
public class ContentStore extends KandaText {
	public ContentStore() {
		super("aranya");
	}

	public Chapter getChapter(int i) {
		return new Chapter(this, i);
	}
}

/*
 * Reads the kishkindha text and hands out Chapter views over it. A Chapter keeps only its index
 * and asks the outer text for each section.
 */
package content;

import util.KandaText;

/**
 * The Kishkindha kanda's chapters for KKActivity: a chapter's section s is its page s.
 */
public class ContentSource extends KandaText {
	public ContentSource() {
		super("kishkindha");
	}

	public Chapter getChapter(int i) {
		return new Chapter(i);
	}

	public class Chapter {
		private final int index;

		Chapter(int index) {
			this.index = index;
		}

		public String getSection(int s) {
			return page(index, s);
		}
	}
}

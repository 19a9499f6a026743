/*
 * Reads the bala text and hands out Section views over it; a Section keeps a chapter index and
 * calls page on the outer text.
 */
package util;

/**
 * The Bala kanda's chapters for BKActivity: section i is chapter i, and its content c is page c.
 */
public class TextLoader extends KandaText {
	public TextLoader() {
		super("bala");
	}

	public Section getSection(int i) {
		return new Section(i);
	}

	public class Section {
		private final int index;

		Section(int index) {
			this.index = index;
		}

		public String getContent(int c) {
			return page(index, c);
		}
	}
}

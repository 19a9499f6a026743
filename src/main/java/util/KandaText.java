/*
 * Loads the whole file in the constructor, one String array per line, so every later page call is
 * only a list and array lookup. Each instance reads the file again.
 */
package util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One kanda's chapter texts, read from its data file on the class path, texts/NAME.txt: a line a
 * chapter, its pages parted by tabs. The loaders of the chapter lists share this reading.
 */
public class KandaText {
	private final List<String[]> chapters = new ArrayList<String[]>();

	public KandaText(String name) {
		String file = "/texts/" + name + ".txt";
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				KandaText.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// split drops trailing empty fields, so a line ending in tabs has fewer pages; an
				// empty line gives one empty page.
				chapters.add(line.split("\t"));
			}
		} catch (IOException e) {
			// A read failure comes out unchecked, so the screen that constructs this fails.
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}

	/**
	 * Page numbers start at 0, as chapter numbers do.
	 */
	public String page(int chapter, int page) {
		// Example: for the line "a<tab>b", page(i, 1) is "b". A chapter or page past the end
		// throws an index exception.
		return chapters.get(chapter)[page];
	}
}

/*
 * Robolectric tests of the list screens and the reader. They build real activities, tap rows
 * through the ListView, read back the intent each tap started and feed it to StotraTextview. The
 * expected contents assume that page p of chapter n, both counted from 1, reads "Name n.p" in the
 * text files.
 */
package com.norvato.valmikiramayanakannada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {
	private static ListView list(Activity screen) {
		// KandaListActivity makes the ListView the whole content view, so it is the content
		// frame's first child.
		return (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps the row at position in a fresh screen and returns the reader's intent. */
	private static Intent tapRow(Class<? extends Activity> screenClass, int position) {
		Activity screen = Robolectric.buildActivity(screenClass).setup().get();
		// The view may be null because KandaListActivity's listener uses only the position; the
		// position is passed as the id too.
		list(screen).performItemClick(null, position, position);
		// Null if the tap started nothing, which then fails on the next line.
		Intent reader = shadowOf(screen).getNextStartedActivity();
		assertEquals(StotraTextview.class.getName(), reader.getComponent().getClassName());
		assertEquals("fonts/brhknd.ttf", reader.getStringExtra("Font"));
		return reader;
	}

	@Test
	public void firstRunListsShowTheirTitlesAndOpenEachChaptersFirstPage() {
		// Each entry holds the screen class, its titles, the id of the row view holding the title
		// (these screens use different row layouts) and the name used in the data.
		Object[][] lists = {{BKActivity.class, BKActivity.titles, R.id.label, "Bala"},
				{ArActivity.class, ArActivity.titles, R.id.label, "Aranya"},
				{KKActivity.class, KKActivity.titles, R.id.list_item_title, "Kishkindha"},
				{SKActivity.class, SKActivity.titles, R.id.text1, "Sundara"}};
		for (Object[] kanda : lists) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screenClass = (Class<? extends Activity>) kanda[0];
			String[] titles = (String[]) kanda[1];
			ListView list = list(Robolectric.buildActivity(screenClass).setup().get());
			assertEquals(titles.length, list.getCount());
			// A fresh row for position 0, with no view to recycle.
			View row = list.getAdapter().getView(0, null, list);
			assertEquals(titles[0], ((TextView) row.findViewById((Integer) kanda[2])).getText().toString());

			int last = titles.length - 1;
			Intent reader = tapRow(screenClass, last);
			assertEquals(titles[last], reader.getStringExtra("Title"));
			// Tapping the last row opens its first page: with N titles that is "Name N.1".
			assertEquals(kanda[3] + " " + titles.length + ".1", reader.getStringExtra("Content"));
		}
	}

	@Test
	public void sharedListOpensTheChaptersFirstPage() {
		// Position 118 is the 119th and last Ayodhya chapter, and page index 0 gives its ".1"
		// page.
		Intent reader = tapRow(AyKActivity.class, 118);
		assertEquals("Ayodhya 119", reader.getStringExtra("Title"));
		assertEquals("Ayodhya 119.1", reader.getStringExtra("Content"));
	}

	@Test
	public void secondRunOpensTheChaptersSecondPage() {
		// Position 2 with page index 1 reads the third chapter's second page, hence "3.2".
		Intent reader = tapRow(BK2Activity.class, 2);
		assertEquals(BKActivity.titles[2], reader.getStringExtra("Title"));
		assertEquals("Bala 3.2", reader.getStringExtra("Content"));
	}

	@Test
	public void readerShowsTheChapterOnTheBackgroundThatSettingsChose() {
		// No BOW is stored yet in this test, so the reader starts black with white text.
		Intent reader = tapRow(SKActivity.class, 0);
		assertReader(reader, Color.BLACK, Color.WHITE);

		Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// The toggle stores BOW as 1, and a new reader built from the same intent picks it up.
		settings.findViewById(R.id.bgToggle).performClick();
		assertReader(reader, Color.WHITE, Color.BLACK);
	}

	private static void assertReader(Intent intent, int background, int text) {
		// Each call builds a new reader, since the colours are read only in onCreate.
		Activity reader = Robolectric.buildActivity(StotraTextview.class, intent).setup().get();
		// setBackgroundColor leaves a ColorDrawable, whose colour is compared.
		assertEquals(background, ((ColorDrawable) reader.findViewById(R.id.stotraPage).getBackground()).getColor());
		TextView title = (TextView) reader.findViewById(R.id.stotraTitle);
		TextView content = (TextView) reader.findViewById(R.id.stotraContent);
		assertEquals(intent.getStringExtra("Title"), title.getText().toString());
		assertEquals(intent.getStringExtra("Content"), content.getText().toString());
		assertEquals(text, content.getCurrentTextColor());
	}
}

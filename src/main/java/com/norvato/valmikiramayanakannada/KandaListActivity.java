/*
 * Builds the chapter list that every kanda screen shows, set up by the subclass through the
 * constructor with a title-bar label, the chapter titles, the kanda text and a page index.
 * onCreate puts the label in the custom title and fills a black ListView from titles. A tap at
 * position p starts StotraTextview with titles[p] and text.page(p, page). The subclass reads the
 * text when it constructs the screen, so every screen instance holds its own copy.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import util.KandaText;

/**
 * A kanda's chapter list for the screens that share one: the custom title bar names the kanda,
 * the rows are numbered on black, and a tap opens StotraTextview with the row's title and the
 * given page of the chapter at the same position.
 */
public abstract class KandaListActivity extends Activity {
	/**
	 * Shown as given in the custom title bar, in the bundled font.
	 */
	private final String name;
	/**
	 * Row i shows titles[i], and a tap sends the same string as Title. The array is not copied, so
	 * a first-run screen and its second run share one array. A tap at p reads chapter p, so the
	 * text needs a line for every title.
	 */
	private final String[] titles;
	private final KandaText text;
	/**
	 * 0 opens a chapter's first page and 1 its second; it is used as the index of the
	 * tab-separated field on the chapter's line.
	 */
	private final int page;

	protected KandaListActivity(String name, String[] titles, KandaText text, int page) {
		this.name = name;
		this.titles = titles;
		this.text = text;
		this.page = page;
	}

	/**
	 * Titles for a kanda whose chapters have none of their own: its name and the chapter's
	 * number, 1-based as the number labels are.
	 */
	static String[] numbered(String name, int count) {
		String[] titles = new String[count];
		for (int i = 0; i < count; i++) {
			// Example: numbered("Yuddha", 128) gives "Yuddha 1" to "Yuddha 128"; a count of 0
			// gives an empty array.
			titles[i] = name + " " + (i + 1);
		}
		return titles;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before the first setContentView and setFeatureInt after
		// one. The row layout only meets that order and is replaced by the list below.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.row);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.my_custom_title);
		// Loaded once per screen and shared by the title and every row; the reader gets the same
		// asset path through the Font extra.
		final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/brhknd.ttf");
		TextView title = (TextView) findViewById(R.id.title);
		title.setTypeface(typeface);
		title.setText(name);
		ListView listView = new ListView(this);
		listView.setBackgroundColor(Color.BLACK);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.row, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The list may pass in a recycled row, so both texts and the typeface are set
				// again for every position.
				View row = (convertView != null) ? convertView
						: getLayoutInflater().inflate(R.layout.row, parent, false);
				TextView label = (TextView) row.findViewById(R.id.label);
				label.setText(titles[position]);
				label.setTypeface(typeface);
				TextView number = (TextView) row.findViewById(R.id.number);
				// Chapter numbers are 1-based: position 0 gets the fixed prefix followed by 1.
				number.setText("\u00b8\u00c0U\u00c0\u00f0 " + (position + 1));
				number.setTypeface(typeface);
				return row;
			}
		});
		// Replaces the row layout, leaving the list as the only content view; ChapterListTest
		// relies on this when it takes the content frame's first child.
		setContentView(listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(KandaListActivity.this, StotraTextview.class);
				intent.putExtra("Title", titles[position]);
				// Example: in a second-run screen (page 1), a tap at position 2 sends field 1 of
				// the text's third line. A page index beyond the line's fields throws out of the
				// tap handler.
				intent.putExtra("Content", text.page(position, page));
				intent.putExtra("Font", "fonts/brhknd.ttf");
				startActivity(intent);
			}
		});
		// The divider colour comes from the MyYellow resource; the height below is in pixels.
		listView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.MyYellow)));
		listView.setDividerHeight(3);
	}
}

/*
 * Shows the bundled title strings as a numbered, scrollable list and opens StotraTextview for the
 * row the user taps. onCreate sets up a custom window title, creates the ContentSource, and
 * installs a ListView whose TitleAdapter draws each title in a font loaded from the app assets. A
 * tap stores the row in the static selectedIndex, resets the static sectionIndex to 0, and passes
 * the title, the chapter's first section and the font path to the next activity. The click handler
 * reads the ContentSource back through getContentSource, so it relies on onCreate having created
 * it first.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import content.ContentSource;

public class KKActivity extends Activity implements DialogInterface.OnClickListener{

	/**
	 * Row last tapped in the list. It is static and package-visible, so the value is shared by
	 * every instance and can be read without a reference to the activity.
	 */
	static int selectedIndex = 0;
	/**
	 * Reset to 0 on every tap, so a newly chosen chapter always opens at its first section.
	 */
	static int sectionIndex = 0;
	/**
	 * Array order is chapter order. Index i is shown as row i, numbered i + 1, and is passed to
	 * getChapter(i) when that row is tapped.
	 */
	final static String[] titles = {
		"g\u00c1\u00aa\u00c0\u00c4\u00ab\u00a5\u00c0\u00e6\u00aeA\u00a8s\u00c1\u00aa\u00c9\u00c3\u00b1\u00c0B",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0\u00aa\u00c0\u00c4Av\u00c0\u00e6B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c9\u00e0\u00e7\u00c3\u00b5\u00c0t\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0\u00b8\u00c0\u00ab\u00c4\u00c3\u00a5\u00c0U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0\u00b8\u00c0R\u00e5\u00aa\u00c0i\u00ef",
		"\u00a8s\u00c0\u00c6\u00b5\u00c0t\u00a5\u00c0\u00e6v\u00c0\u00e5\u00a9\u00fce\u00c1\u00d5\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"g\u00c1\u00aa\u00c0\u00c4\u00b8\u00c0\u00aa\u00c0i\u00c1\u00b1\u00c1\u00e9\u00b8\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00aa\u00c1\u00b0\u00aa\u00c0zs\u00c0\u00a5\u00c0\u00e6we\u00c1\u00d5",
		"\u00aa\u00c9\u00cag\u00c0\u00aa\u00c0\u00c8v\u00c1\u00dbAv\u00c1\u00a3\u00c0\u00c4P\u00c0\u00e6\u00aa\u00c0\u00c4B",
		"g\u00c1d\u00e5\u00a4\u00aa\u00c1\u00f0\u00b8\u00c0P\u00c0x\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00aa\u00c1\u00b0\u00a7\u00af\u00c1\u00ab\u00b5\u00c0\u00ccg\u00c0t\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0\u00a5\u00c0\u00e6v\u00c0\u00e5Ai\u00c0\u00c4z\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00a5\u00c0\u00dbd\u00a3\u00c1\u00b1\u00c0\u00e6\u00aa\u00c0\u00c4\u00a5\u00c0\u00e6u\u00c1\u00aa\u00c0\u00c4B",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0U\u00c0d\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"v\u00c1g\u00c1\u00bbv\u00c9\u00c6\u00c3Q\u00dbB",
		"\u00aa\u00c1\u00b0\u00b8\u00c0A\u00ba\u00c1g\u00c0B",
		"g\u00c1\u00aa\u00c0i\u00c1\u00a2\u00fcP\u00c9\u00eb\u00c3\u00a5\u00c0B",
		"\u00aa\u00c1\u00b0\u00aa\u00c0zs\u00c0\u00b8\u00c0\u00aa\u00c0\u00c4x\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"v\u00c1g\u00c1U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"v\u00c1g\u00c1\u00ab\u00af\u00c1\u00a5\u00c0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c4\u00aa\u00c0\u00c4z\u00c1\u00b1\u00c1\u00e9\u00b8\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00aa\u00c1\u00ae\u00e5\u00a3\u00c0\u00c4\u00b1\u00c1\u00b8\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"CAU\u00c0z\u00c1\u00a9\u00fc\u00aa\u00c1z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0v\u00c1g\u00c1\u00b1\u00c1\u00e9\u00b8\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00aa\u00c1\u00b0\u00b8\u00c0A\u00b8\u00c1\u00ccg\u00c0B",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c1\u00a9\u00fc\u00b5\u00c9\u00c3P\u00c0B",
		"\u00aa\u00c0i\u00c1\u00ae\u00e5\u00aa\u00c0\u00a4\u00df\u00aa\u00c1\u00b8\u00c0B",
		"\u00a5\u00c1\u00e6\u00aa\u00c0\u00c8q\u00c0\u00c4d\u00d3\u00f6\u00c8A\u00a8s\u00c0t\u00aa\u00c0i\u00ef",
		"\u00ba\u00c0\u00a3\u00c0\u00c4\u00aa\u00c0\u00c4v\u00c0\u00e0\u00e7w\u00a8\u00c9\u00c6\u00c3zs\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b1\u00c0g\u00c0z\u00c0\u00e9t\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00aeP\u00c0\u00eb\u00f7\u00e4tP\u00c9\u00c6\u00e6\u00c3zs\u00c0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4\u00a3\u00c0\u00e4Av\u00c0\u00e6B",
		"v\u00c1g\u00c1\u00b8\u00c1Av\u00c0\u00e9\u00aa\u00c0Z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0v\u00c0d\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"v\u00c1g\u00c1\u00b8\u00c0\u00aa\u00c0i\u00c1zs\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0\u00aeP\u00c0\u00eb\u00f7\u00e4u\u00c1\u00a3\u00c0\u00c4g\u00c9\u00c6\u00c3zs\u00c0B",
		"P\u00c0\u00a6\u00b8\u00c9\u00c3\u00a3\u00c1\u00b8\u00c0\u00aa\u00c0i\u00c1\u00a3\u00c0Ai\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"g\u00c1\u00aa\u00c0\u00c4\u00b8\u00c0\u00ab\u00c4\u00c3\u00a5\u00c0U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c9\u00c3\u00a3\u00c1\u00a4\u00aa\u00c9\u00c3\u00b1\u00c0B",
		"\u00a5\u00c1\u00e6a\u00c3\u00a5\u00c9\u00e6\u00c3\u00b5\u00c0t\u00aa\u00c0i\u00ef",
		"z\u00c0Q\u00ebu\u00c1\u00a5\u00c9\u00e6\u00c3\u00b5\u00c0t\u00aa\u00c0i\u00ef",
		"\u00a5\u00c0\u00e6w\u00c3a\u00c3\u00a5\u00c9\u00e6\u00c3\u00b5\u00c0t\u00aa\u00c0i\u00ef",
		"G\u00a2\u00c3a\u00c3\u00a5\u00c9\u00e6\u00c3\u00b5\u00c0t\u00aa\u00c0i\u00ef",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c0\u00ecAz\u00c9\u00c3\u00b1\u00c0B",
		"\u00aa\u00c1\u00a3\u00c0g\u00c0\u00a7\u00ae\u00a5\u00c0\u00e6w\u00b5\u00c1\u00d7",
		"\u00a8s\u00c0\u00c6\u00aa\u00c0\u00c4Aq\u00c0\u00ae\u00a8s\u00c0\u00e6\u00aa\u00c0\u00c4tP\u00c0x\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"P\u00c0\u00a6\u00b8\u00c9\u00c3\u00a3\u00c1\u00a5\u00c0\u00e6v\u00c1\u00e5U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"P\u00c0Aq\u00c0\u00c6\u00aa\u00c0\u00a3\u00c1\u00a2\u00abZ\u00c0Ai\u00c0\u00c4B",
		"g\u00c0dv\u00c0\u00a5\u00c0\u00aa\u00c0\u00f0v\u00c0\u00abZ\u00c0Ai\u00c0\u00c4B",
		"I\u00c4P\u00c0\u00eb\u00a9\u00ae\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0B",
		"\u00b8\u00c0\u00e9Ai\u00c0\u00c4A\u00a5\u00c0\u00e6\u00a8s\u00c1wx\u00c0\u00e5\u00aa\u00c0i\u00ef",
		"\u00a9\u00ae\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0P\u00c1g\u00c0tP\u00c0x\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"CAU\u00c0z\u00c1\u00a2\u00a4\u00aa\u00c9\u00c3\u00f0z\u00c0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4z\u00c9\u00e3\u00c3z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00a5\u00c1\u00e6Ai\u00c9\u00c6\u00c3\u00a5\u00c0\u00aa\u00c9\u00c3\u00b1\u00c0B",
		"\u00b8\u00c0A\u00a5\u00c1w\u00a5\u00c0\u00e6\u00b1\u00c0\u00dfB",
		"dm\u00c1Ai\u00c0\u00c4\u00c4\u00a2\u00f0\u00b5\u00c0\u00d6P\u00c0x\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b9\u00c3v\u00c1\u00a5\u00c0\u00e6\u00aa\u00c0\u00c8v\u00c0\u00c4\u00e5\u00a5\u00c0\u00aeA\u00a8s\u00c0B",
		"\u00b8\u00c0\u00c4\u00a5\u00c1\u00b1\u00c0\u00e9\u00f0\u00aa\u00c0Z\u00c0\u00a3\u00c1\u00a3\u00c0\u00c4\u00aa\u00c1z\u00c0B",
		"\u00b8\u00c0A\u00a5\u00c1w\u00a5\u00c0\u00c4g\u00c1\u00aa\u00c0\u00c8v\u00c0\u00db\u00aa\u00c0t\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0\u00c6Ai\u00c0i\u00c1\u00f0\u00a3\u00c0\u00c4U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c1S\u00c1\u00e5\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00a4\u00b1\u00c1P\u00c0g\u00c0\u00a8s\u00c0\u00ab\u00b5\u00c1\u00e5S\u00c1\u00e5\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0A\u00a5\u00c1w\u00a5\u00c0P\u00c0\u00eb\u00a5\u00c0\u00e6g\u00c9\u00c6\u00c3\u00ba\u00c0B",
		"\u00b8\u00c0\u00aa\u00c0\u00c4\u00c4z\u00c0\u00e6\u00aeAW\u00c0\u00a3\u00c0\u00aa\u00c0\u00c4Av\u00c0\u00e6t\u00aa\u00c0i\u00ef",
		"\u00a7\u00af\u00c9\u00c3Ai\u00c0\u00c4v\u00c1\u00db\u00ab\u00b5\u00c0\u00ccg\u00c0t\u00aa\u00c0i\u00ef",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4z\u00c0\u00e2\u00ae\u00b8\u00c0Azs\u00c0\u00c4P\u00c0\u00ebt\u00aa\u00c0i\u00ef",
		"\u00aeAW\u00c0\u00a3\u00c1\u00aa\u00c0\u00a5\u00c0\u00e6A\u00a8s\u00c0B"};
	/**
	 * Stays null until onCreate runs. The click listener reads it through getContentSource.
	 */
	private ContentSource contentSource;
	
	/**
	 * A raw ArrayAdapter over titles. It overrides getView so that both text views in each row use
	 * the asset font instead of the default typeface.
	 */
	private class TitleAdapter extends ArrayAdapter {
		private Typeface fontSource = null; 
		public TitleAdapter() {
			super(KKActivity.this, R.layout.list_item, titles);
			// The typeface is loaded once per adapter and reused for every row, so each getView
			// call avoids reading the font asset again.
			fontSource = Typeface.createFromAsset(getAssets(), "fonts/brhknd.ttf");			
		}

		/**
		 * Reuses a recycled row when one is given; otherwise it inflates list_item without
		 * attaching it, because the ListView attaches rows itself. For example, position 0 shows
		 * titles[0] with the number label ending in 1.
		 */
		public View getView(int position, View convertView, android.view.ViewGroup parent) {
			convertView = (convertView != null) ? convertView : getLayoutInflater().inflate(R.layout.list_item, parent, false);
			TextView titleView = (TextView) convertView.findViewById(R.id.list_item_title);
			titleView.setText(titles[position]);
			titleView.setTypeface(fontSource);
			titleView = (TextView) convertView.findViewById(R.id.numero);
			// A fixed prefix string followed by the 1-based row number, so position 4 is labelled
			// with 5.
			titleView.setText("\u00b8\u00c0U\u00c0\u00f0 " + (position + 1));
			titleView.setTypeface(fontSource);
			ImageView imgView = (ImageView) convertView.findViewById(R.id.image_view);
			return convertView;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must come before setContentView, or Android throws. setFeatureInt,
		// which installs title_bar, must come after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.list_item);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
		Typeface fontSource = Typeface.createFromAsset(getAssets(), "fonts/brhknd.ttf");
		contentSource = new ContentSource();
		
		// Sets the heading text in the same asset font, before the content view is replaced
		// further down.
		TextView tv = (TextView) findViewById(R.id.main);
		tv.setTypeface(fontSource);
		tv.setText("Q\u00b6\u00ccAzs\u00c1P\u00c1Aq\u00c0");
		
		ListView listView = new ListView(this);
		listView.setBackgroundColor(Color.BLACK);  
		listView.setAdapter(new TitleAdapter());
		// Replaces the earlier content view with the list. The custom title bar set through the
		// window feature stays in place.
		setContentView(listView);
		// Returning false means the touch is not consumed, so the ListView still handles scrolling
		// and item clicks normally.
		listView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		
		// Tapping the row at position 2, for example, sets selectedIndex to 2 and sectionIndex to
		// 0. It then sends titles[2] as "Title", getChapter(2).getSection(0) as "Content", and the
		// font path as "Font".
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view,
					 int position, long id) {				 
				selectedIndex = position;
				sectionIndex = 0;
								
				Intent myIntent = new Intent(KKActivity.this, StotraTextview.class);
				myIntent.putExtra("Title", titles[position]);
				// The local variable shadows the field of the same name. It gets the activity's
				// instance through the static accessor.
				ContentSource contentSource = KKActivity.getContentSource(KKActivity.this);
				// sectionIndex was set to 0 just above, so the content sent is always the
				// chapter's first section.
				myIntent.putExtra("Content", contentSource.getChapter(position).getSection(sectionIndex));
				myIntent.putExtra("Font", "fonts/brhknd.ttf");
				KKActivity.this.startActivity(myIntent);
			}
		});
		
		// Allows focusable views inside a row to receive focus instead of only the row itself.
		listView.setItemsCanFocus(true);
		// The divider color is resolved from resources through ContextCompat. setDividerHeight
		// takes pixels, so the divider is 3 pixels high.
		listView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.light_grey)));
		listView.setDividerHeight(3);
	}

	/**
	 * Closes the options menu and blanks the chosen item's title before the default menu handling
	 * runs and returns its result.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		closeOptionsMenu();
		item.setTitle("");
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Required by DialogInterface.OnClickListener; no dialog button triggers any action here.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
	/**
	 * A static accessor for an activity's ContentSource. It returns null if that activity's
	 * onCreate has not run yet.
	 */
	static ContentSource getContentSource(KKActivity kk) {
		return kk.contentSource;
	}

}

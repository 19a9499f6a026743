/*
 * Shows a scrollable, numbered list of section titles and opens a reader screen for whichever row
 * is tapped. On creation it sets up a custom title bar, builds a black ListView backed by
 * TitleAdapter over the static titles array, and creates a TextLoader for the content. A row click
 * stores the tapped position in static fields, then starts StotraTextview with that row's title,
 * its section's first content, and the font asset path. Both the titles and the numbered labels
 * are drawn with the font bundled in assets, so the strings only render correctly in that
 * typeface.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import util.TextLoader;

	public class BKActivity extends Activity implements DialogInterface.OnClickListener {
		/**
		 * Created fresh in each onCreate; the click handler reads section text from it by the same
		 * index used for titles.
		 */
		private TextLoader theLoader;
		
		/**
		 * Static accessor so the anonymous click listener can reach the loader through an explicit
		 * activity reference.
		 */
		static TextLoader getLoader(BKActivity bk){
			return bk.theLoader;
		}
		
		/**
		 * Static, so the last chosen row and offset are shared by every instance of this activity
		 * and outlive it for the life of the process.
		 */
		static int selectedIndex = 0;
		static int selectedOffset = 0;
		
		/**
		 * Row order here is the list order: list position n shows titles[n] and loads section n
		 * from the loader, so entries must stay aligned with the loader's sections.
		 */
		static final String[] titles = 
			{"\u00a3\u00c1g\u00c0z\u00c0\u00aa\u00c1P\u00c0\u00e5\u00aa\u00c0i\u00ef (\u00b8\u00c0AP\u00c9\u00eb\u00c3\u00a5\u00c0 g\u00c1\u00aa\u00c0i\u00c1Ai\u00c0\u00c4tA)",
				"\u00a7\u00e6\u00ba\u00c1\u00e4U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
				"P\u00c1\u00aa\u00c0\u00e5\u00b8\u00c0AP\u00c9\u00eb\u00c3\u00a5\u00c0B",
				"C\u00a3\u00c0\u00c4P\u00c0\u00e6\u00aa\u00c0\u00c4t\u00c2P\u00c1",
				"CAi\u00c9\u00c6\u00c3zs\u00c1\u00e5\u00aa\u00c0t\u00f0\u00a3\u00c1",
				"g\u00c1d\u00aa\u00c0t\u00f0\u00a3\u00c1",
				"C\u00aa\u00c0i\u00c1v\u00c0\u00e5\u00aa\u00c0t\u00f0\u00a3\u00c1",
				"\u00b8\u00c0\u00c4\u00aa\u00c0\u00c4Av\u00c0\u00e6\u00aa\u00c1P\u00c0\u00e5\u00aa\u00c0i\u00ef",
				"I\u00c4\u00b1\u00c0\u00e5\u00b1\u00c0\u00c8AU\u00c9\u00c6\u00c3\u00a5\u00c1S\u00c1\u00e5\u00a3\u00c0\u00aa\u00c0i\u00ef",
				"I\u00c4\u00b5\u00c0\u00e5\u00b1\u00c0\u00c8AU\u00c0\u00b8\u00c1\u00e5AU\u00c0z\u00c9\u00c3\u00b1\u00c1\u00a3\u00c0Ai\u00c0\u00c4\u00a3\u00c0\u00a5\u00c0\u00e6P\u00c1g\u00c0B",
				"I\u00c4\u00b5\u00c0\u00e5\u00b1\u00c0\u00c8AU\u00c0\u00b8\u00c1\u00e5Ai\u00c9\u00c6\u00c3zs\u00c1\u00e5\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0B",
				"C\u00b1\u00c0\u00e9\u00aa\u00c9\u00c4\u00c3zs\u00c0\u00b8\u00c0A\u00a8s\u00c1g\u00c0B",
				"Ai\u00c0\u00c4d\u00d5\u00b1\u00c1\u00af\u00c1\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0B",
			    "C\u00b1\u00c0\u00e9\u00aa\u00c9\u00c4\u00c3zs\u00c0B",
			    "g\u00c1\u00aa\u00c0t\u00aa\u00c0zs\u00c9\u00c6\u00c3\u00a5\u00c1Ai\u00c0\u00c4B",
			    "\u00a5\u00c1Ai\u00c0\u00c4\u00b8\u00c9\u00c6\u00c3v\u00c0\u00e0w\u00dbB",
			    "I\u00c4P\u00c0\u00eb\u00aa\u00c1\u00a3\u00c0g\u00c9\u00c6\u00c3v\u00c0\u00e0w\u00dbB",
			    "\u00b2\u00e6\u00c3g\u00c1\u00aa\u00c0i\u00c1z\u00c0\u00e5\u00aa\u00c0v\u00c1g\u00c0B",
			    "\u00ab\u00b1\u00c1\u00e9\u00ab\u00c4v\u00c0\u00e6\u00aa\u00c1P\u00c0\u00e5\u00aa\u00c0i\u00ef",
			    "z\u00c0\u00b1\u00c0g\u00c0x\u00c0\u00aa\u00c1P\u00c0\u00e5\u00aa\u00c0i\u00ef",
			    "\u00aa\u00c0\u00b9\u00b5\u00c0\u00d7\u00aa\u00c1P\u00c0\u00e5\u00aa\u00c0i\u00ef",
			    "\u00abz\u00c1\u00e5\u00a5\u00c0\u00e6z\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "P\u00c1\u00aa\u00c0i\u00c1\u00b1\u00c0\u00e6\u00aa\u00c0\u00c4\u00aa\u00c1\u00b8\u00c0B",
			    "v\u00c1lP\u00c1\u00aa\u00c0\u00a3\u00c0\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0B",
			    "v\u00c1lP\u00c1\u00aa\u00c0\u00c8v\u00c1\u00dbAv\u00c0B", "v\u00c1lP\u00c1\u00aa\u00c0zs\u00c0B",
			    "C\u00b8\u00c0\u00db\u00e7U\u00c1\u00e6\u00aa\u00c0\u00c4\u00a5\u00c0\u00e6z\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "C\u00b8\u00c0\u00db\u00e7\u00b8\u00c0A\u00ba\u00c1g\u00c0U\u00c0\u00e6\u00ba\u00c0t\u00aa\u00c0i\u00ef",
			    "\u00b9z\u00c1\u00de\u00b1\u00c0\u00e6\u00aa\u00c0\u00c4B",
			    "Ai\u00c0\u00c4d\u00d5g\u00c0P\u00c0\u00ebt\u00aa\u00c0i\u00ef",
			    "\u00ab\u00c4y\u00af\u00c1\u00a5\u00c0\u00e6\u00b8\u00c1\u00dc\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "P\u00c0\u00c4\u00b1\u00c0\u00a3\u00c1\u00a8s\u00c0P\u00c0\u00a3\u00c9\u00c6\u00e5\u00c3\u00a5\u00c1S\u00c1\u00e5\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "\u00a7\u00e6\u00ba\u00c0\u00e4z\u00c0v\u00c0\u00db\u00ab\u00aa\u00c1\u00ba\u00c0B",
			    "\u00ab\u00b1\u00c1\u00e9\u00ab\u00c4v\u00c0\u00e6\u00aa\u00c0A\u00b1\u00c0\u00aa\u00c0t\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "G\u00aa\u00c0i\u00c1U\u00c0AU\u00c1\u00aa\u00c0\u00c8v\u00c1\u00dbAv\u00c0\u00b8\u00c0AP\u00c9\u00eb\u00c3\u00a5\u00c0B",
			    "G\u00aa\u00c0i\u00c1\u00aa\u00c0i\u00c1\u00ba\u00c1v\u00c0\u00e4\u00f7\u00e5\u00aa\u00c0i\u00ef",
			    "P\u00c0\u00c4\u00aa\u00c0i\u00c1g\u00c9\u00c6\u00c3v\u00c0\u00e0w\u00dbB",
			    "\u00b8\u00c0U\u00c0g\u00c0\u00a5\u00c0\u00c4v\u00c0\u00e6d\u00a3\u00c0\u00e4",
			    "\u00a5\u00c0\u00c8y\u00ab\u00c3\u00abz\u00c1g\u00c0t\u00aa\u00c0i\u00ef",
			    "P\u00c0\u00a6\u00aez\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "\u00b8\u00c0U\u00c0g\u00c0Ai\u00c0\u00c4d\u00d5\u00b8\u00c0\u00aa\u00c0i\u00c1\u00a6\u00dbB",
			    "\u00a8s\u00c0V\u00c3g\u00c0x\u00c0\u00aa\u00c0g\u00c0\u00a5\u00c0\u00e6z\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "U\u00c0AU\u00c1\u00aa\u00c0v\u00c0g\u00c0t\u00aa\u00c0i\u00ef",
			    "\u00b8\u00c1U\u00c0g\u00c9\u00c6\u00c3z\u00c1\u00deg\u00c0B",
			    "C\u00aa\u00c0\u00c4\u00c8v\u00c9\u00c6\u00c3v\u00c0\u00e0w\u00dbB",
			    "\u00a2wU\u00c0\u00a8s\u00c0\u00f0\u00a8s\u00c9\u00c3z\u00c0B",
			    "\u00ab\u00b1\u00c1\u00af\u00c1U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "\u00b1\u00c0P\u00c1\u00e6\u00ba\u00c0\u00af\u00c1\u00e5\u00b1\u00c1\u00a5\u00c0B",
			    "C\u00ba\u00c0\u00af\u00c1\u00e5\u00b1\u00c1\u00a5\u00c0\u00aa\u00c9\u00c6\u00c3P\u00c0\u00ebB",
			    "d\u00a3\u00c0P\u00c0\u00b8\u00c0\u00aa\u00c0i\u00c1U\u00c0\u00aa\u00c0\u00c4B",
			    "\u00ab\u00b1\u00c1\u00e9\u00ab\u00c4v\u00c0\u00e6\u00aa\u00c0\u00c8v\u00c0\u00db\u00aa\u00c0i\u00ef",
			    "\u00aa\u00c0\u00b9\u00b5\u00c1\u00d7wx\u00c0\u00e5\u00aa\u00c0i\u00ef",
			    "\u00b1\u00c0\u00a7\u00af\u00c1\u00a4\u00b6\u00cc\u00e7Ai\u00c0\u00c4B",
			    "\u00a5\u00c0\u00a5\u00c0\u00e8\u00aa\u00c1\u00a2\u00b8\u00c0\u00c8\u00b6\u00d6B",
			    "\u00ab\u00b1\u00c1\u00e9\u00ab\u00c4v\u00c0\u00e6zs\u00c0\u00a3\u00c0\u00c4\u00aa\u00c9\u00c3\u00f0z\u00c1\u00a2\u00fcU\u00c0\u00aa\u00c0\u00c4B",
			    "\u00a7\u00e6\u00ba\u00c0\u00e4v\u00c9\u00c3e\u00c9\u00c6\u00c3\u00a7\u00ae\u00aa\u00c0i\u00ef",
			    "w\u00e6\u00b1\u00c0AP\u00c0\u00c4Ai\u00c0i\u00c1d\u00a3\u00c0\u00a5\u00c1\u00e6x\u00c0\u00f0\u00a3\u00c1",
			    "w\u00e6\u00b1\u00c0AP\u00c0\u00c4\u00b1\u00c1\u00a5\u00c0B",
			    "\u00aa\u00c1\u00b9\u00b5\u00c0\u00d7\u00b1\u00c1\u00a5\u00c0B",
			    "w\u00e6\u00b1\u00c0AP\u00c0\u00c4\u00b8\u00c0\u00e9U\u00c0\u00f0B",
			    "\u00b1\u00c0\u00c4\u00a3\u00c0B\u00b1\u00c9\u00c3\u00a5\u00c0\u00abP\u00c0\u00e6Ai\u00c0\u00c4B",
			    "CA\u00a7j\u00c3\u00b5\u00c0Ai\u00c0\u00c4d\u00d5B",
			    "\u00aa\u00c9\u00c4\u00c3\u00a3\u00c0P\u00c1\u00a4\u00aa\u00c1\u00f0\u00b8\u00c0B",
			    "g\u00c0A\u00a8s\u00c1\u00b1\u00c1\u00a5\u00c0B",
			    "\u00a7\u00e6\u00ba\u00c0\u00e4\u00b6\u00f0v\u00c0\u00e9\u00a5\u00c1\u00e6\u00a6\u00dbB",
			    "zs\u00c0\u00a3\u00c0\u00c4B\u00a5\u00c0\u00e6\u00b8\u00c0AU\u00c0B",
			    "zs\u00c0\u00a3\u00c0\u00c4\u00a8s\u00c0\u00f0AU\u00c0B",
			    "z\u00c0\u00b1\u00c0g\u00c0x\u00c1\u00ba\u00c1\u00e9\u00a3\u00c0\u00aa\u00c0i\u00ef",
			    "z\u00c0\u00b1\u00c0g\u00c0x\u00c0d\u00a3\u00c0P\u00c0\u00b8\u00c0\u00aa\u00c0i\u00c1U\u00c0\u00aa\u00c0\u00c4B",
			    "P\u00c0\u00a3\u00c1\u00e5\u00aa\u00c0g\u00c0t\u00aa\u00c0i\u00ef",
			    "P\u00c0\u00a3\u00c1\u00e5z\u00c1\u00a3\u00c0\u00a5\u00c0\u00e6w\u00b1\u00c0\u00e6\u00aa\u00c0B",
			    "U\u00c9\u00c6\u00c3z\u00c1\u00a3\u00c0\u00aa\u00c0\u00c4AU\u00c0\u00bc\u00c0\u00aa\u00c0i\u00ef",
			    "z\u00c0\u00b1\u00c0g\u00c0x\u00c0\u00a5\u00c0\u00c4v\u00c9\u00c6\u00e6\u00c3z\u00c1\u00e9\u00ba\u00c0B",
			    "e\u00c1\u00aa\u00c0\u00c4z\u00c0U\u00c1\u00df\u00f7\u00e5\u00a9\u00fcAi\u00c9\u00c6\u00c3U\u00c0B",
			    "\u00aa\u00c9\u00ca\u00b5\u00c0\u00da\u00aa\u00c0zs\u00c0\u00a3\u00c0\u00c4B\u00a5\u00c0\u00e6\u00b1\u00c0A\u00b8\u00c1",
			    "e\u00c1\u00aa\u00c0\u00c4z\u00c0U\u00c0\u00df\u00f7\u00e5\u00a5\u00c0\u00e6w\u00b5\u00c0\u00d6A\u00a8s\u00c0B",
			    "CAi\u00c9\u00c6\u00c3zs\u00c1\u00e5\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0B"};
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// A custom title must be requested before any content view is set, or Android rejects
			// the request; hence this comes ahead of setContentView.
			this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
			setContentView(R.layout.row);
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.my_custom_title);
			// Loaded once for the title view; TitleAdapter loads its own copy for the rows.
			Typeface mTypeface = Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf");
			theLoader = new TextLoader();
			
			// The title TextView comes from the custom title layout installed above, so it is
			// still found after the content view is replaced by the ListView.
			TextView btitle = (TextView) this.findViewById(R.id.title);
			btitle.setTypeface(mTypeface);
		    btitle.setText("\u00a8\u00c1\u00aeP\u00c1Aq\u00c0");
			ListView lv = new ListView(this);
			lv.setBackgroundColor(Color.BLACK);
			
			// The ListView replaces the row layout as the whole content view on the next line.
			lv.setAdapter(new TitleAdapter());
			setContentView(lv);
			lv.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent arg1) {
					// Returning false leaves the touch unconsumed, so the list still scrolls and
					// delivers item clicks normally.
					return false;
				}
			});
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView parent, View v, int
						position, long id) {
					// Position maps straight to both the titles index and the section index;
					// tapping the third row (position 2) sends titles[2] and section 2's first
					// content.
					selectedIndex = position;
					// Reset so a newly chosen section always starts at its beginning rather than
					// where a previous one was left.
					selectedOffset = 0;
					Intent mIntent = new Intent(BKActivity.this,StotraTextview.class);
					mIntent.putExtra("Title",titles[selectedIndex]);
					// Only content index 0 of the section is passed; the reader receives text, not
					// the loader itself.
					mIntent.putExtra("Content",getLoader(BKActivity.this).getSection(selectedIndex).getContent(0));
					// The reader is told which asset font to use, since the text only reads
					// correctly in that typeface.
					mIntent.putExtra("Font","fonts/brhknd.ttf");
					startActivity(mIntent);
				}
			});
			lv.setItemsCanFocus(true);
			lv.setDivider(new ColorDrawable(ContextCompat.getColor(this,R.color.MyYellow)));
			// Height is in pixels, drawn in the MyYellow color between rows.
			lv.setDividerHeight(3);
		
		}
		@Override
		public boolean onMenuItemSelected(int featureId, MenuItem item) {	
		switch (item.getItemId()) {
			default:
				// Every item falls to the default branch: the options menu is closed and the
				// item's title cleared before the normal handling runs.
				closeOptionsMenu();
				item.setTitle("");
				return super.onMenuItemSelected(featureId, item);		
		}
		}
		@Override
		public void onClick(DialogInterface arg0, int arg1) {
		}
		/**
		 * Binds each titles entry to a row layout, adding a label prefix plus a 1-based number
		 * beside it.
		 */
		private class TitleAdapter extends ArrayAdapter {
			private Typeface mTypeface = Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf");

			public TitleAdapter() {
				// The activity's titles array is the backing data, so getCount equals its length.
				super(BKActivity.this, R.layout.row,titles);
			}
			public View getView(int position, View convertView, ViewGroup
					parent) {
				// Rows scrolled off screen are handed back as convertView and reused; a new row is
				// inflated only when none is available.
				if (convertView == null) {
					// attachToRoot is false because the ListView attaches the returned row itself.
					LayoutInflater inflater = getLayoutInflater();
					convertView = inflater.inflate(R.layout.row,
				parent, false);
				}
				TextView titleView = (TextView) convertView.findViewById(R.id.label);
				titleView.setText(titles[position]);
				titleView.setTypeface(mTypeface);
				TextView numberView = (TextView) convertView.findViewById(R.id.number);
				// Numbers start at 1, so position 0 shows 1 and the last of the titles shows its
				// count.
				numberView.setText("\u00b8\u00c0U\u00c0\u00f0 " + (position + 1));
				numberView.setTypeface(mTypeface);
				android.widget.ImageView imageView = (android.widget.ImageView) convertView.findViewById(R.id.icon);
				return convertView;
			}
		}
	}

/*
 * Shows a list of fixed titles and opens the reading screen for the one tapped. onCreate installs
 * a custom title bar, creates the ContentRepository and then replaces the content with a black
 * ListView whose adapter draws each entry of titles in a font from assets. A row tap stores its
 * position in the static fields and starts StotraTextview. The intent carries that title, page 0
 * of the chapter at the same position from the repository, and the font path. The position
 * therefore indexes both titles and the repository's chapters, so the two must stay in the same
 * order.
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

import data.ContentRepository;

public class SKActivity extends Activity implements DialogInterface.OnClickListener {
	
	/**
	 * One row per entry, so titles.length sets the list length, and the index of each entry is
	 * also the chapter number passed to the repository. The strings are shown only through the
	 * asset font set on the row text.
	 */
	static final String[] titles = {"\u00b8\u00c0\u00aa\u00c0\u00c4\u00c4z\u00c0\u00e6\u00aeAW\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00a4\u00b1\u00c1U\u00c0\u00aa\u00c0\u00c4\u00a5\u00c0\u00e6w\u00c3P\u00c1\u00eb",
		"\u00aeAP\u00c1\u00a2\u00fcz\u00c9\u00c3\u00aa\u00c0v\u00c1\u00abdAi\u00c0\u00c4B",
		"\u00aeAP\u00c1\u00a5\u00c0\u00c4j\u00c3\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0B",
		"\u00a8s\u00c0\u00aa\u00c0\u00a3\u00c0\u00abZ\u00c0Ai\u00c0\u00c4B",
		"g\u00c1\u00aa\u00c0tU\u00c0\u00c8\u00ba\u00c1\u00aa\u00c9\u00c3P\u00c0\u00ebt\u00aa\u00c0i\u00ef",
		"\u00a5\u00c0\u00c4\u00b5\u00c0\u00e0P\u00c0z\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00a5\u00c0\u00c4\u00b5\u00c0\u00e0P\u00c1\u00a3\u00c0\u00c4\u00aa\u00c0t\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b8\u00c0AP\u00c0\u00c4\u00af\u00c1Av\u00c0B\u00a5\u00c0\u00c4g\u00c0\u00aa\u00c0i\u00ef",
		"\u00aa\u00c0\u00c4Az\u00c9\u00c6\u00c3z\u00c0j\u00c3z\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00a5\u00c1\u00a3\u00c0\u00a8s\u00c0\u00c6\u00ab\u00c4\u00abZ\u00c0Ai\u00c0\u00c4B",
		"\u00ba\u00c0\u00a3\u00c0\u00c4\u00aa\u00c0\u00c4\u00a2\u00e9\u00b5\u00c1z\u00c0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4\u00a4\u00df\u00aa\u00c9\u00c3\u00f0z\u00c0B",
		"C\u00b1\u00c9\u00c6\u00c3P\u00c0\u00aa\u00c0\u00a4P\u00c1\u00abZ\u00c0Ai\u00c0\u00c4B",
		"\u00b9\u00c3v\u00c9\u00c6\u00c3\u00a5\u00c0\u00ae\u00a8s\u00c0\u00e5B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c0\u00e0j\u00c3v\u00c1\u00a5\u00c0B",
		"g\u00c1P\u00c0\u00eb\u00b9\u00c3\u00a5\u00c0j\u00aa\u00c1g\u00c0B",
		"g\u00c1\u00aa\u00c0u\u00c1U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"P\u00c0\u00c8Z\u00c0\u00d2\u00e7U\u00c0v\u00c0\u00b9\u00c3v\u00c9\u00c6\u00c3\u00a5\u00c0\u00aa\u00c0i\u00c1B",
		"\u00a5\u00c0\u00e6tAi\u00c0\u00c4\u00a5\u00c1\u00e6x\u00c0\u00f0\u00a3\u00c1",
		"g\u00c1\u00aa\u00c0tv\u00c0\u00c8t\u00c2\u00c3P\u00c0g\u00c0t\u00aa\u00c0i\u00ef",
		"\u00aa\u00c0i\u00c1\u00b8\u00c0z\u00c0\u00e9Ai\u00c0i\u00c1\u00aa\u00c0\u00a2\u00fcP\u00c0g\u00c0t\u00aa\u00c0i\u00ef",
		"g\u00c0P\u00c0\u00eb\u00b9\u00c3\u00a5\u00c0\u00e6g\u00c9\u00c6\u00c3Z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"g\u00c1P\u00c0\u00eb\u00b9\u00c3\u00a4\u00a8s\u00c0\u00f0v\u00c0\u00ec\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b9\u00c3v\u00c1\u00a4\u00aa\u00c9\u00c3\u00f0z\u00c0B",
		"\u00a5\u00c1\u00e6tv\u00c1\u00e5U\u00c0\u00b8\u00c0A\u00a5\u00c0\u00e6zs\u00c1g\u00c0t\u00aa\u00c0i\u00ef",
		"w\u00e6dm\u00c1\u00b8\u00c0\u00e9\u00a5\u00c0\u00dfB",
		"Gz\u00c0\u00e2Azs\u00c0\u00a3\u00c0\u00aa\u00c0\u00e5\u00aa\u00c0\u00b8\u00c1Ai\u00c0\u00c4B",
		"\u00b1\u00c0\u00c4\u00a8s\u00c0\u00a4\u00ab\u00c4v\u00c1\u00db\u00a4",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c0\u00cc\u00f6\u00c8v\u00c1\u00e5P\u00c0\u00c8v\u00c0\u00e5\u00abaAv\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"g\u00c1\u00aa\u00c0\u00c4\u00aa\u00c0\u00c8v\u00c0\u00db\u00b8\u00c0A\u00b1\u00c0\u00e6\u00aa\u00c0B",
		"\u00b9\u00c3v\u00c1\u00abv\u00c0P\u00c0\u00f0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4e\u00c1\u00d3\u00a3\u00c0Q\u00c3\u00b8\u00c0A\u00aa\u00c1z\u00c9\u00c6\u00c3\u00a5\u00c0P\u00c0\u00e6\u00aa\u00c0\u00c4B",
		"g\u00c1\u00aa\u00c0t\u00b1\u00c0AP\u00c1\u00a4\u00aa\u00c1g\u00c0t\u00aa\u00c0i\u00ef",
		"\u00ab\u00b1\u00c1\u00e9\u00b8\u00c9\u00c6\u00c3v\u00c1\u00e0z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"CAU\u00c0\u00c4\u00b0\u00c3Ai\u00c0\u00c4P\u00c0\u00a5\u00c0\u00e6z\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b9\u00c3v\u00c1\u00a5\u00c0\u00e6v\u00c1\u00e5\u00a3\u00c0Ai\u00c0\u00c4\u00a3\u00c1\u00a3\u00cbav\u00c0\u00e5\u00aa\u00c0i\u00ef",
		"\u00aa\u00c1Ai\u00c0\u00c4\u00b8\u00c0\u00aa\u00c0\u00c8v\u00c1\u00dbAv\u00c0P\u00c0x\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c0\u00ecAz\u00c9\u00c3\u00b1\u00c0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c9\u00e0\u00e7\u00c3\u00b5\u00c0t\u00aa\u00c0i\u00ef",
		"\u00a5\u00c0\u00e6\u00aa\u00c0\u00c4z\u00c1\u00aa\u00c0\u00a3\u00c0\u00a8s\u00c0Ad\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"QAP\u00c0g\u00c0\u00a4\u00b5\u00c0\u00c6z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"Z\u00c9\u00cav\u00c0\u00e5\u00a5\u00c1\u00e6\u00b8\u00c1z\u00c0z\u00c1\u00ba\u00c0B",
		"dA\u00a7\u00c4\u00aa\u00c0i\u00c1\u00b0\u00aa\u00c0zs\u00c0B",
		"C\u00aa\u00c0i\u00c1v\u00c0\u00e5\u00a5\u00c0\u00c4v\u00c0\u00e6\u00aa\u00c0zs\u00c0B",
		"\u00b8\u00c9\u00c3\u00a3\u00c1\u00a5\u00c0w\u00a5\u00c0AZ\u00c0P\u00c0\u00aa\u00c0zs\u00c0B",
		"CP\u00c0\u00ebP\u00c0\u00c4\u00aa\u00c0i\u00c1g\u00c0\u00aa\u00c0zs\u00c0B",
		"EAz\u00c0\u00e6fz\u00c0\u00a9\u00fcAi\u00c9\u00c6\u00c3U\u00c0B",
		"g\u00c1\u00aa\u00c0t\u00a5\u00c0\u00e6\u00a8s\u00c1\u00aa\u00c0z\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00a5\u00c0\u00e6\u00ba\u00c0\u00b8\u00c0\u00db\u00a5\u00c0\u00e6\u00b1\u00c0\u00dfB",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4z\u00c0\u00c4\u00a5\u00c0z\u00c9\u00c3\u00b1\u00c0B",
		"z\u00c0\u00c6v\u00c0\u00aa\u00c0zs\u00c0\u00a4\u00aa\u00c1g\u00c0t\u00aa\u00c0i\u00ef",
		"\u00a5\u00c1\u00aa\u00c0P\u00c0\u00b1\u00c9\u00cav\u00c0\u00e5\u00aa\u00c0i\u00ef",
		"\u00aeAP\u00c1z\u00c1\u00ba\u00c0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4\u00a2\u00e9\u00a8s\u00c0\u00e6\u00aa\u00c0\u00c4B",
		"\u00a6\u00e6\u00c3w\u00a5\u00c0\u00e6Ai\u00c0i\u00c1u\u00c9\u00c6\u00c3v\u00c0\u00e0v\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c0\u00e0\u00e7v\u00c1\u00e5U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4z\u00c0\u00e9\u00f6\u00c8v\u00c1\u00db\u00a3\u00c0\u00c4P\u00c0x\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"C\u00a3\u00c0Av\u00c0P\u00c1Ai\u00c0\u00c4\u00f0\u00a5\u00c0\u00e6g\u00c9\u00c6\u00c3Z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"CAU\u00c0z\u00c0e\u00c1A\u00a7\u00aa\u00c0v\u00c0\u00ecA\u00aa\u00c1z\u00c0B",
		"\u00aa\u00c0\u00c4zs\u00c0\u00c4\u00aa\u00c0\u00a3\u00c0\u00a5\u00c0\u00e6\u00aa\u00c9\u00c3\u00b1\u00c0B",
		"z\u00c0\u00a2\u00fc\u00aa\u00c0\u00c4\u00c4RT\u00b0\u00c3P\u00c1g\u00c0B",
		"\u00b8\u00c0\u00c4V\u00e6\u00c3\u00aa\u00c0\u00ba\u00c0\u00b5\u00c0\u00f0B",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0i\u00c1z\u00c1\u00e5U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"Z\u00c0\u00c6q\u00c1\u00aa\u00c0\u00c4t\u00c2\u00a5\u00c0\u00e6z\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00b9\u00c3v\u00c1\u00a8s\u00c1\u00b6v\u00c0\u00a5\u00c0\u00e6\u00b1\u00c0\u00dfB",
		"\u00b9\u00c3v\u00c1\u00a8s\u00c1\u00b6v\u00c1\u00a3\u00c0\u00c4\u00aa\u00c0Z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef",
		"\u00ba\u00c0\u00a3\u00c0\u00c6\u00aa\u00c0\u00c4v\u00c0\u00ec\u00aa\u00c0i\u00c1\u00b1\u00c1\u00e9\u00b8\u00c0\u00aa\u00c0Z\u00c0\u00a3\u00c1\u00a3\u00c0\u00c4\u00aa\u00c1z\u00c0B"
	};
	
	/**
	 * Static, so the value is shared by every instance of this activity and outlives it; each row
	 * tap overwrites it with the tapped position.
	 */
	static int selectedIndex = 0;
	/**
	 * Static like selectedIndex; each tap resets it to 0, matching the page 0 that is sent to the
	 * reader.
	 */
	static int pageOffset = 0;
	
	/**
	 * Created fresh in each onCreate and read through the static getRepository, so it must be set
	 * before any row can be tapped.
	 */
	private ContentRepository repository;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any setContentView call, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.entry);		
		// The custom title layout can only be set after a content view exists, which is why the
		// entry layout is set first.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title);
		
		// Loaded here for the title bar only; the adapter loads its own Typeface from the same
		// asset path.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/brhknd.ttf");
		
		repository = new ContentRepository();
		
		// Resolves because the title layout is now part of the window decor, which survives the
		// later setContentView.
		TextView title = (TextView)findViewById(R.id.title);
		title.setTypeface(font);
		// Rendered with the asset font set above; with the default font these characters would not
		// display as intended.
		title.setText("\u00b8\u00c0\u00c4Az\u00c0g\u00c0P\u00c1Aq\u00c0");
		
		// Built in code rather than inflated, so the background, divider and listeners below are
		// its only settings.
		ListView listView = new ListView(this);
		listView.setBackgroundColor(Color.BLACK);
		StotraListAdapter adapter = new StotraListAdapter();
		listView.setAdapter(adapter);
		
		// Replaces the entry layout as the content while the custom title bar stays.
		this.setContentView(listView);
		
		// Returning false leaves every touch unconsumed, so scrolling and the item click listener
		// still work.
		listView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				
				// position is 0-based: the first row gives 0, which indexes titles[0] and chapter
				// 0.
				selectedIndex = position;
				pageOffset = 0;
				
				Intent intent = new Intent(SKActivity.this,StotraTextview.class);
				intent.putExtra("Title", titles[position]);
				// The text is fetched when the row is tapped, and only the first page goes in the
				// extra. An index past the repository's chapters would fail here, not when the
				// list is drawn.
				intent.putExtra("Content", getRepository(SKActivity.this).getChapter(position).getPage(0));
				// The path is passed as a string so the reader can load the same asset font
				// itself.
				intent.putExtra("Font", "fonts/brhknd.ttf");
				
				SKActivity.this.startActivity(intent);
			}
		});
				 
		
		listView.setItemsCanFocus(true);
		// A yellow line between rows; the height is set after the drawable, giving a 3-pixel
		// divider.
		listView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.MyYellow)));
		listView.setDividerHeight(3);
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId,MenuItem item){
		this.closeOptionsMenu();
		item.setTitle("");
		return super.onMenuItemSelected(featureId,item);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
	/**
	 * Backed by the static titles array, so getCount equals titles.length. Rows use the same entry
	 * layout as the screen inflated at first.
	 */
	private class StotraListAdapter extends ArrayAdapter<String>
	{
		private Typeface typeface;
		
		public StotraListAdapter()
		{
			// R.layout.entry is the resource ArrayAdapter would use for its default views, but
			// getView below builds every row itself.
			super(SKActivity.this,R.layout.entry,titles);
			// Loaded once per adapter instance and reused for every row.
			typeface = Typeface.createFromAsset(getAssets(), "fonts/brhknd.ttf");
		}
		
		/**
		 * Reuses a recycled row when the list offers one and inflates a new one otherwise. Every
		 * field is then rebound, since a recycled row still shows another position's text.
		 */
		@Override
	      	public View getView(int position, View convertView, ViewGroup parent) {
			
			View row = convertView;
			if(row == null)
			{
				LayoutInflater inflater = SKActivity.this.getLayoutInflater();
				// attachToRoot must be false: the ListView adds rows itself, and attaching here
				// would throw.
				row = inflater.inflate(R.layout.entry, parent,false);
			}
			
			TextView title = (TextView)row.findViewById(R.id.text1);	
			title.setText(titles[position]);
			title.setTypeface(typeface);
			
			TextView pageNumText = (TextView)row.findViewById(R.id.pageNum);
			// Shows a 1-based number after a fixed prefix: position 4 displays 5.
			pageNumText.setText("\u00b8\u00c0U\u00c0\u00f0 "+(position+1));
			pageNumText.setTypeface(typeface);
			
			android.widget.ImageView arrow = (android.widget.ImageView)row.findViewById(R.id.arrow);	
			
			return row;
		}
	}
	
	/**
	 * Static accessor taking the instance, so the anonymous click listener in onCreate can reach
	 * the private repository of SKActivity.this.
	 */
	static ContentRepository getRepository(SKActivity sk) {
		return sk.repository;
	}
}

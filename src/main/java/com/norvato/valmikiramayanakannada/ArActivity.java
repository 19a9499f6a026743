/*
 * Shows a black, scrollable list of chapter titles, each drawn with a typeface loaded from an
 * asset font and numbered from one. Tapping a row records the chosen position in static fields,
 * resets the page to zero, and opens StotraTextview with that row's title, the first page of the
 * matching chapter from the activity's ContentStore, and the font path. VerseAdapter draws the
 * rows from the static titles array, so list positions, title indexes and chapter indexes all line
 * up. The store exists only after onCreate has run, and getStore reads it from the activity
 * instance.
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

import data.ContentStore;

public class ArActivity extends Activity implements DialogInterface.OnClickListener
{
    /**
     * Row labels, indexed by list position; the same index also picks the chapter from the store,
     * so reordering this array changes which content each title opens.
     */
    static final String titles[] = {
        "\u00aa\u00c0\u00c4\u00ba\u00c0\u00b6\u00f0\u00b8\u00c0AW\u00c0B", "\u00abg\u00c1zs\u00c0\u00b8\u00c0Ag\u00c9\u00c6\u00c3zs\u00c0B", "\u00abg\u00c1zs\u00c0\u00a5\u00c0\u00e6\u00ba\u00c1g\u00c0B", "\u00abg\u00c1zs\u00c0\u00a4R\u00a3\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00b1\u00c0g\u00c0\u00a8s\u00c0AU\u00c0\u00a7\u00e6\u00ba\u00c0\u00e4\u00af\u00c9\u00c6\u00c3P\u00c0\u00a5\u00c0\u00e6\u00b8\u00c1\u00dc\u00a3\u00c0\u00aa\u00c0i\u00ef", 
        "g\u00c0P\u00c9\u00c6\u00eb\u00c3\u00aa\u00c0zs\u00c0\u00a5\u00c0\u00e6we\u00c1\u00d5\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00b8\u00c0\u00c4w\u00c3P\u00c1\u00eb\u00f7\u00da\u00b1\u00c0\u00e6\u00aa\u00c0\u00c4B", "\u00b8\u00c0\u00c4w\u00c3P\u00c1\u00eb\u00f7\u00da\u00a8s\u00c0\u00e5\u00a3\u00c0\u00c4e\u00c1\u00d5", "\u00b9\u00c3v\u00c1zs\u00c0\u00aa\u00c0i\u00c1\u00f0\u00aa\u00c9\u00c3z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef", "g\u00c0P\u00c9\u00c6\u00eb\u00c3\u00aa\u00c0zs\u00c0\u00b8\u00c0\u00aa\u00c0\u00c4x\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef", 
        "CU\u00c0\u00b8\u00c1\u00db\u00f7\u00e5\u00b1\u00c0\u00e6\u00aa\u00c0\u00c4B", "CU\u00c0\u00b8\u00c0\u00db\u00f7\u00e5z\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00a5\u00c0AZ\u00c0\u00aa\u00c0n\u00c3U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef", "dm\u00c1Ai\u00c0\u00c4\u00c4B\u00b8\u00c0AU\u00c0\u00aa\u00c0\u00c4B", "\u00a5\u00c0AZ\u00c0\u00aa\u00c0n\u00c3\u00a5\u00c0t\u00f0\u00b1\u00c1\u00af\u00c1", 
        "\u00ba\u00c9\u00c3\u00aa\u00c0\u00c4Av\u00c0\u00aa\u00c0t\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00b1\u00c0\u00c6\u00a5\u00c0\u00f0tS\u00c1\u00a8s\u00c1\u00aa\u00c1\u00ab\u00b5\u00c0\u00ccg\u00c0t\u00aa\u00c0i\u00ef", "\u00b1\u00c0\u00c6\u00a5\u00c0\u00f0tS\u00c1\u00abg\u00c0\u00c6\u00a5\u00c0t\u00aa\u00c0i\u00ef", "Rg\u00c0P\u00c9\u00c6\u00e6\u00c3zs\u00c0B", "Z\u00c0v\u00c0\u00c4z\u00c0\u00f0\u00b1\u00c0g\u00c0P\u00c9\u00c6\u00eb\u00c3\u00aa\u00c0zs\u00c0B", 
        "Rg\u00c0\u00b8\u00c0Azs\u00c0\u00c4P\u00c0\u00ebt\u00aa\u00c0i\u00ef", "Rg\u00c0\u00b8\u00c0A\u00a3\u00c1\u00ba\u00c0B", "Gv\u00c1\u00e0v\u00c0z\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef", "g\u00c1\u00aa\u00c0\u00c4Rg\u00c0\u00a7\u00ae\u00b8\u00c0A\u00a4P\u00c0\u00b5\u00c0\u00f0B", "Rg\u00c0\u00b8\u00c9\u00ca\u00a3\u00c1\u00e5\u00aa\u00c0\u00aa\u00c0\u00c4z\u00c0\u00f0B", 
        "z\u00c0\u00c6\u00b5\u00c0u\u00c1\u00a2\u00aa\u00c0zs\u00c0B", "w\u00e6\u00b2g\u00c9\u00c6\u00c3\u00aa\u00c0zs\u00c0B", "Rg\u00c0g\u00c1\u00aa\u00c0\u00c4\u00b8\u00c0A\u00a5\u00c0\u00e6\u00ba\u00c1g\u00c0B", "Rg\u00c0U\u00c0z\u00c1\u00a8s\u00c9\u00c3z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef", "Rg\u00c0\u00b8\u00c0A\u00ba\u00c1g\u00c0B", 
        "g\u00c1\u00aa\u00c0tRg\u00c0\u00aa\u00c0\u00c8v\u00c9\u00c6\u00db\u00c3\u00a5\u00c0\u00aeA\u00a8s\u00c0B", "\u00b1\u00c0\u00c6\u00a5\u00c0\u00f0tS\u00c9\u00c6\u00c3z\u00c0\u00e5\u00aa\u00c0\u00c4B", "g\u00c1\u00aa\u00c0t\u00a4Az\u00c1", "\u00b9\u00c3v\u00c1\u00ba\u00c0g\u00c0u\u00c9\u00c6\u00c3\u00a5\u00c0z\u00c9\u00c3\u00b1\u00c0B", "\u00aa\u00c0i\u00c1j\u00c3Z\u00c1\u00b1\u00c0\u00e6\u00aa\u00c0\u00c4\u00a5\u00c0\u00c4\u00a3\u00c0U\u00c0\u00f0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef", 
        "\u00b8\u00c0\u00ba\u00c1Ai\u00c9\u00c4\u00ca\u00b5\u00c0u\u00c1", "C\u00a6\u00e6Ai\u00c0\u00c4\u00a5\u00c0x\u00c0\u00e5\u00aa\u00c0Z\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef", "g\u00c1\u00aa\u00c0i\u00c1\u00b8\u00c0\u00db\u00e7\u00aa\u00c0\u00c4\u00bb\u00aa\u00c0i\u00c1", "\u00b8\u00c1\u00ba\u00c1Ai\u00c0\u00c4\u00e5P\u00c1\u00a3\u00c0\u00a8s\u00c0\u00c4\u00e5\u00a5\u00c0U\u00c0\u00aa\u00c0\u00c4B", "\u00aa\u00c0i\u00c1Ai\u00c0i\u00c1\u00aa\u00c0\u00c4\u00c8U\u00c0g\u00c0\u00c6\u00a5\u00c0\u00a5\u00c0jU\u00c0\u00e6\u00ba\u00c0\u00a4\u00a7\u00f0Azs\u00c0B", 
        "g\u00c1\u00aa\u00c0t\u00a4Az\u00c1", "\u00b8\u00c0\u00e9t\u00f0\u00aa\u00c0\u00c4\u00c8U\u00c0\u00a5\u00c9\u00e6\u00c3P\u00c0\u00ebt\u00aa\u00c0i\u00ef", "\u00aeP\u00c0\u00eb\u00f7\u00e4t\u00b1\u00c0AP\u00c1\u00a5\u00c0\u00e6w\u00b8\u00c0\u00aa\u00c0i\u00c1zs\u00c1\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00aa\u00c0i\u00c1j\u00c3Z\u00c0\u00aa\u00c0AZ\u00c0\u00a3\u00c1", "\u00b9\u00c3v\u00c1\u00a5\u00c1g\u00c0\u00c4\u00b5\u00c0\u00e5\u00aa\u00c0i\u00ef", 
        "g\u00c1\u00aa\u00c0t\u00a9\u00fcP\u00c0\u00c4\u00eb\u00b8\u00c0v\u00c1\u00ccg\u00c0B", "g\u00c1\u00aa\u00c0u\u00c1\u00a2\u00fcP\u00c9\u00eb\u00c3\u00a5\u00c0B", "g\u00c1\u00aa\u00c0t\u00abP\u00c0v\u00c0\u00dc\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00b9\u00c3v\u00c1\u00a5\u00c0\u00ba\u00c0g\u00c0t\u00aa\u00c0i\u00ef", "dm\u00c1Ai\u00c0\u00c4\u00c4g\u00c0\u00a9\u00fcAi\u00c9\u00c6\u00c3U\u00c0B", 
        "dm\u00c1Ai\u00c0\u00c4\u00c6g\u00c1\u00aa\u00c0tAi\u00c0\u00c4\u00c4z\u00c0\u00de\u00aa\u00c0i\u00ef", "\u00b9\u00c3v\u00c1\u00abP\u00c9\u00c6\u00e6\u00c3\u00b1\u00c0B", "g\u00c1\u00aa\u00c0t\u00a8s\u00c0v\u00c0\u00ec\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00aeAP\u00c1\u00a5\u00c1\u00e6\u00a5\u00c0t\u00aa\u00c0i\u00ef", "\u00b9\u00c3v\u00c1\u00ab\u00af\u00c9\u00c6\u00c3\u00a8s\u00c0\u00a3\u00c9\u00c6\u00c3z\u00c0\u00e5\u00aa\u00c0\u00c4B", 
        "\u00aa\u00c0v\u00c0\u00ecg\u00c1\u00aa\u00c0\u00a2\u00fcP\u00c0g\u00c0t\u00aa\u00c0i\u00ef", "g\u00c1\u00aa\u00c0\u00c4\u00a5\u00c0\u00e6v\u00c1\u00e5U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00aa\u00c0i\u00ef", "C\u00a4\u00ab\u00c4v\u00c0\u00dbz\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00aeP\u00c0\u00eb\u00f7\u00e4u\u00c1U\u00c0\u00aa\u00c0\u00c4\u00a3\u00c0\u00abU\u00c0\u00ba\u00c0\u00f0t\u00aa\u00c0i\u00ef", "g\u00c1\u00aa\u00c9\u00c6\u00c3\u00a3\u00c1\u00e4z\u00c0B", 
        "\u00b9\u00c3v\u00c1\u00a3\u00c9\u00e9\u00c3\u00b5\u00c0t\u00aa\u00c0i\u00ef", "g\u00c1W\u00c0\u00aa\u00c0\u00ab\u00af\u00c1\u00a5\u00c0B", "z\u00c0\u00c4BS\u00c1\u00a3\u00c0\u00c4aAv\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef", "g\u00c1\u00aa\u00c0\u00c4P\u00c9\u00c6\u00e6\u00c3zs\u00c0B", "P\u00c9\u00c6\u00e6\u00c3zs\u00c0\u00b8\u00c0A\u00ba\u00c1g\u00c0\u00a5\u00c1\u00e6x\u00c0\u00f0\u00a3\u00c1", 
        "Oav\u00c0\u00e5\u00a5\u00c0\u00e6\u00a8\u00c9\u00c6\u00c3zs\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef", "U\u00c0\u00c8zs\u00c0\u00e6g\u00c1dz\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef", "dm\u00c1Ai\u00c0\u00c4\u00c4B \u00b8\u00c0A\u00b8\u00c1\u00ccg\u00c0B", "P\u00c0\u00a7Azs\u00c0U\u00c1\u00e6\u00ba\u00c0B", "P\u00c0\u00a7Azs\u00c0\u00a8\u00c1\u00ba\u00c0\u00c4Z\u00c9\u00d2\u00c3z\u00c0B", 
        "P\u00c0\u00a7Azs\u00c0\u00b1\u00c1\u00a5\u00c1S\u00c1\u00e5\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00b9\u00c3v\u00c1\u00a2\u00fcU\u00c0\u00aa\u00c9\u00c6\u00c3\u00a5\u00c1Ai\u00c0\u00c4B", "I\u00c4\u00b1\u00c0\u00e5\u00aa\u00c0\u00c4\u00c6P\u00c0\u00aa\u00c0i\u00c1U\u00c0\u00f0P\u00c0x\u00c0\u00a3\u00c0\u00aa\u00c0i\u00ef", "\u00b1\u00c0\u00a7j\u00c3\u00b8\u00c0\u00e9U\u00c0\u00f0\u00a5\u00c1\u00e6\u00a6\u00dbB", "\u00a5\u00c0A\u00a5\u00c1z\u00c0\u00b1\u00c0\u00f0\u00a3\u00c0\u00aa\u00c0i\u00ef"
    };
    /**
     * Position of the last tapped row, kept as static state that outlives this activity instance;
     * it is written in the item click handler before it is read there.
     */
    static int selectedIndex = 0;
    /**
     * Page of the selected chapter to open; each tap resets it to 0, so a chapter always opens on
     * its first page.
     */
    static int selectedPage = 0;
    /**
     * Created in onCreate, so it is null until then, and getStore returns null for an activity
     * that has not been created yet.
     */
    private ContentStore store;

    /**
     * Binds each title to one row layout, showing the title and a numbered label in the shared
     * font.
     */
    private class VerseAdapter extends ArrayAdapter
    {
        /**
         * Loaded once per adapter and applied to both text views of every row, so recycled rows
         * keep the font.
         */
        private Typeface typeface;

        /**
         * Reuses the recycled row when one is passed in and only inflates a new one otherwise.
         * The position must stay within titles, which the adapter's backing array guarantees.
         */
        public View getView(int position, View convertView, ViewGroup parent)
        {
            if(convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.row, parent, false);
            TextView titleView = (TextView)convertView.findViewById(R.id.label);
            titleView.setText(titles[position]);
            titleView.setTypeface(typeface);
            TextView numberView = (TextView)convertView.findViewById(R.id.number);
            // Labels are one-based: position 0 shows the prefix followed by " 1", and position 4
            // shows " 5".
            numberView.setText("\u00b8\u00c0U\u00c0\u00f0 " + (position + 1));
            numberView.setTypeface(typeface);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.icon);
            return convertView;
        }

        /**
         * Passing titles as the backing array makes the adapter's count equal to titles.length,
         * which keeps every position handed to getView a valid index into titles.
         */
        public VerseAdapter()
        {
            super(ArActivity.this, R.layout.row, titles);
            // Must run after the super constructor because getAssets needs the enclosing
            // activity's context.
            typeface = Typeface.createFromAsset(getAssets(), "fonts/brhknd.ttf");
        }
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }

    /**
     * Builds the list in code instead of a layout file and wires the tap handler that starts the
     * reader screen.
     */
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The custom title feature has to be requested before any setContentView call, because the
        // framework rejects a feature request once content has been set.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.row);
        // The custom title layout is installed after a content view exists, which is the order the
        // custom title feature expects; the title text view is then looked up through the window.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.my_custom_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/brhknd.ttf");
        // A fresh store is created for each onCreate, so every recreation of the activity gets its
        // own instance.
        store = new ContentStore();
        TextView textview = (TextView)findViewById(R.id.title);
        textview.setTypeface(typeface);
        textview.setText("Cg\u00c0t\u00e5P\u00c1Aq\u00c0");
        ListView listview = new ListView(this);
        listview.setBackgroundColor(Color.BLACK);
        listview.setAdapter(new VerseAdapter());
        // Replaces the row layout set earlier with the list as the real content, while the custom
        // title installed above stays in place.
        setContentView(listview);
        listview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event)
            {
                // Returning false leaves the touch unconsumed, so the list still scrolls and still
                // delivers item clicks.
                return false;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int position, long id)
            {
                selectedIndex = position;
                // Any earlier page choice is discarded here, so navigation always starts at page
                // 0.
                selectedPage = 0;
                Intent intent = new Intent(ArActivity.this, StotraTextview.class);
                intent.putExtra("Title", titles[selectedIndex]);
                // The row position is passed straight to getChapter, so chapter n in the store
                // must correspond to titles[n]; this goes through getStore rather than the field
                // directly, with the same result.
                intent.putExtra("Content", getStore(ArActivity.this).getChapter(position).getPage(selectedPage));
                // The reader receives the asset path, not a Typeface object, because only
                // serializable values can travel in an Intent extra.
                intent.putExtra("Font", "fonts/brhknd.ttf");
                startActivity(intent);
            }
        });
        // Allows focusable views inside rows to take focus instead of the whole row.
        listview.setItemsCanFocus(true);
        // The divider color is resolved from the MyYellow resource with ContextCompat, and the
        // height below is in pixels, so the line is 3 px on every screen density.
        listview.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.MyYellow)));
        listview.setDividerHeight(3);
    }

    /**
     * Closes the options menu and blanks the chosen item's title before the default handling runs,
     * so the item is dispatched with an empty title.
     */
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        closeOptionsMenu();
        item.setTitle("");
        return super.onMenuItemSelected(featureId, item);
    }

    /**
     * Static accessor taking the activity explicitly; it returns that instance's store, which
     * stays null until its onCreate has run.
     */
    static ContentStore getStore(ArActivity ar)
	{
		return ar.store;
	}
}

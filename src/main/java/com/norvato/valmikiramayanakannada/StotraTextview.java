/*
 * Displays one chapter page sent by a list screen. The title and text come from the Title and
 * Content extras, the typeface from the asset path in Font, and the colours from the stored BOW
 * preference. The preference is read only in onCreate, so a change in Settings shows on the next
 * page opened, not on one already open.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

/**
 * The reader: shows the extras Title and Content in the typeface from the asset path in Font.
 */
public class StotraTextview extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stotra);
		Intent intent = getIntent();
		Typeface typeface = Typeface.createFromAsset(getAssets(), intent.getStringExtra("Font"));
		// "BOW" is saved by SettingsActivity: 1 is dark text on a light background, 0 (and no
		// value yet) light text on black, as in the lists.
		boolean light = PreferenceManager.getDefaultSharedPreferences(this).getInt("BOW", 0) == 1;
		findViewById(R.id.stotraPage).setBackgroundColor(light ? Color.WHITE : Color.BLACK);
		TextView title = (TextView) findViewById(R.id.stotraTitle);
		title.setText(intent.getStringExtra("Title"));
		TextView content = (TextView) findViewById(R.id.stotraContent);
		content.setText(intent.getStringExtra("Content"));
		// Both views get the same typeface and text colour; the page view's background was set
		// above.
		for (TextView text : new TextView[] {title, content}) {
			text.setTypeface(typeface);
			text.setTextColor(light ? Color.BLACK : Color.WHITE);
		}
	}
}

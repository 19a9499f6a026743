/*
 * Shows the info layout and nothing more; the home grid's cell at position 8 opens it.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.os.Bundle;

/**
 * Information about the app: its name and what it holds.
 */
public class InfoActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
	}
}

/*
 * Settings screen with a background toggle plus share and rate actions. The toggle's state is read
 * from and written to the app's default SharedPreferences. Each change stores the boolean
 * "bgToggle" and the int "BOW" (1 on, 0 off), and swaps the theme icon to match. The share icon
 * opens a chooser with a text message containing store links, and the rate icon opens the app's
 * store page.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

public class SettingsActivity extends Activity {
	
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public ToggleButton bgToggle;
	public boolean bgEnabled = false;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.settings);
		
		prefs = getPreferences(MODE_PRIVATE);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A single editor is kept and reused for every later commit.
		prefsEditor = prefs.edit();
		bgToggle = (ToggleButton)findViewById(R.id.bgToggle);
		
		// false when the key has never been written, so the toggle starts off.
		bgEnabled = prefs.getBoolean("bgToggle", false);
		// Set before the change listener is attached below, so restoring the saved state does not
		// write preferences again.
		bgToggle.setChecked(bgEnabled);
		
		final android.widget.ImageView themeIcon = (android.widget.ImageView)this.findViewById(R.id.backIcon);
		android.widget.ImageView rateUsIcon = (android.widget.ImageView)this.findViewById(R.id.rate);
		android.widget.ImageView shareIcon = (android.widget.ImageView)this.findViewById(R.id.share);
		
		shareIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    String sub = "Valmiki Ramayana";
                    // The store link is built from the running package name, so it follows the
                    // installed application id.
                    String text = "\nI'm using this Android App, you must try!\n\n"+"https://play.google.com/store/apps/details?id=" + getPackageName()
                    		+ "\n\nOther apps from Example Studio: https://play.google.com/store/apps/dev?id=DEVELOPER_ID\n";
                    i.putExtra(Intent.EXTRA_SUBJECT, sub);
                    i.putExtra(Intent.EXTRA_TEXT, text);
                    // Shows a chooser, so the user picks the app that sends the text. Any
                    // exception thrown while starting it is caught and the tap does nothing.
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
            }

		});
		
		rateUsIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final String appName = SettingsActivity.this.getPackageName();
			    try {
			        // Tries the market: scheme first; if no app handles it, the catch opens the
			        // same page as an https URL.
			        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appName)));
			    } catch (ActivityNotFoundException anfe) {
			        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
			                        "https://play.google.com/store/apps/details?id="+appName)));
			    }
			}
		});
		
		// Matches the icon to the stored state, since the listener below only runs on later
		// changes.
		if(bgEnabled == true)
		{
			themeIcon.setImageResource(R.drawable.bgon);
		}
		else
		{
			themeIcon.setImageResource(R.drawable.bgoff);
		}
		
		bgToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
				{
					// commit writes synchronously, so the value is stored before the icon changes.
					prefsEditor.putInt("BOW",1);
					prefsEditor.commit();
					themeIcon.setImageResource(R.drawable.bgon);
				}
				else
				{
					prefsEditor.putInt("BOW",0);
					prefsEditor.commit();
					themeIcon.setImageResource(R.drawable.bgoff);
				}
				
				// Stores the boolean under a separate key from BOW; both are rewritten on every
				// toggle.
				prefsEditor.putBoolean("bgToggle", bgToggle.isChecked());
				prefsEditor.commit();
				
			}
		});
	}
}

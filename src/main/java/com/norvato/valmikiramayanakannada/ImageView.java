/*
 * Acts as a launcher screen: it loads a banner ad, fills a GridView with icons from IconAdapter,
 * and starts a different activity for each tapped grid position. Grid positions 0–15 map
 * one-to-one to the activities in the switch, so the icon order in IconAdapter must match this
 * mapping.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import util.IconAdapter;

public class ImageView extends Activity {
	private int iconSize;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_view);
		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(getApplicationContext());
		// Mobile Ads is initialized just above so the SDK is started before the banner's first
		// request.
		AdView mAdView = (AdView) findViewById(R.id.topadView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		ActivityManager manager = (ActivityManager)
		this.getSystemService(Context.ACTIVITY_SERVICE);
		// Reads the launcher's large icon size in pixels and stores it on the activity.
		iconSize = manager.getLauncherLargeIconSize();
		GridView grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new IconAdapter(this));
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.densityDpi;
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
				// Defaulted to BKActivity, so a position with no matching case still opens a valid
				// screen instead of a null intent.
				Intent mIntent = new Intent(getApplicationContext(), BKActivity.class);
				// Positions 0–6 and 9–15 open paired sets of section screens, while 7 and 8 open
				// settings and info; for example, position 9 opens BK2Activity.
				switch(position){
				case 0:
				mIntent = new Intent(getApplicationContext(), BKActivity.class);
				break;
				case 1: 
					mIntent = new Intent(getApplicationContext(), AyKActivity.class);
				break;
				case 2:
					mIntent = new Intent(getApplicationContext(), ArActivity.class);
				break;
				case 3:
					mIntent = new Intent(getApplicationContext(), KKActivity.class);
				break;
				case 4:
					mIntent = new Intent(getApplicationContext(), SKActivity.class);
				break;
				case 5: 
					mIntent = new Intent(getApplicationContext(), YKActivity.class);
				break; 
				case 6: 
					mIntent = new Intent(getApplicationContext(), UKActivity.class);
				break;
				case 7: 
					mIntent = new Intent(getApplicationContext(), SettingsActivity.class);
				break;
				case 8: 
					mIntent = new Intent(getApplicationContext(), InfoActivity.class);
				break; 
				case 9:
					mIntent = new Intent(getApplicationContext(), BK2Activity.class);
				break;
				case 10: 
					mIntent = new Intent(getApplicationContext(), AyK2Activity.class);
					break;
				case 11:
					mIntent = new Intent(getApplicationContext(), Ar2Activity.class);
					break;
				case 12:
					mIntent = new Intent(getApplicationContext(), KK2Activity.class);
					break;
				case 13:
					mIntent = new Intent(getApplicationContext(), SK2Activity.class);
					break;
				case 14: 
					mIntent = new Intent(getApplicationContext(), YK2Activity.class);
					break; 
				case 15: 
					// As the last case, this needs no break; control simply leaves the switch.
					mIntent = new Intent(getApplicationContext(), UK2Activity.class);
				}
				// Started from the application context, without finishing this activity, so back
				// returns to the grid.
				startActivity(mIntent);
			}
		});
	}
}

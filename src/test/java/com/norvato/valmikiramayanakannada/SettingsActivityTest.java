/*
 * Tests SettingsActivity's background toggle, share and rate buttons through fresh instances. The
 * toggle's state lives in default shared preferences under BOW and outlasts each instance within a
 * test, so reopening the screen shows whether it was kept.
 */
package com.norvato.valmikiramayanakannada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	/**
	 * The web address of the app's store page, expected in the share text and as the rate
	 * fallback.
	 */
	private static final String STORE_LINK =
			"https://play.google.com/store/apps/details?id=com.norvato.valmikiramayanakannada";

	private static Activity open() {
		return Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	private static int icon(Activity settings) {
		// Fully qualified because ImageView in this package names the home activity; the shadow
		// gives the drawable's resource id.
		return shadowOf(((android.widget.ImageView) settings.findViewById(R.id.backIcon)).getDrawable())
				.getCreatedFromResId();
	}

	@Test
	public void backgroundToggleIsKeptWhenTheScreenOpensAgain() {
		Activity settings = open();
		// With nothing stored, the toggle starts off and shows the bgoff icon.
		assertFalse(((ToggleButton) settings.findViewById(R.id.bgToggle)).isChecked());
		assertEquals(R.drawable.bgoff, icon(settings));
		settings.findViewById(R.id.bgToggle).performClick();
		assertEquals(R.drawable.bgon, icon(settings));
		// The default of -1 tells a missing value apart from the 0 that the off state writes.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(settings).getInt("BOW", -1));

		Activity again = open();
		assertTrue(((ToggleButton) again.findViewById(R.id.bgToggle)).isChecked());
		assertEquals(R.drawable.bgon, icon(again));
		again.findViewById(R.id.bgToggle).performClick();
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(again).getInt("BOW", -1));
		// A third screen reads the stored 0 back as unchecked.
		assertFalse(((ToggleButton) open().findViewById(R.id.bgToggle)).isChecked());
	}

	@Test
	public void shareOffersTheStoreLinkThroughAChooser() {
		Activity settings = open();
		// Share must wrap an ACTION_SEND in a chooser whose text contains the link.
		settings.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));
	}

	@Test
	public void rateOpensTheMarketOrTheWebLinkWhenNothingTakesTheMarket() {
		// Makes startActivity fail for intents that no activity resolves, so the screen's fallback
		// path is exercised.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK));
		// At first only the web link resolves, so the first tap must fall back to it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(web, new ResolveInfo());
		Activity settings = open();
		settings.findViewById(R.id.rate).performClick();
		assertEquals(Uri.parse(STORE_LINK), shadowOf(settings).getNextStartedActivity().getData());

		Uri market = Uri.parse("market://details?id=com.norvato.valmikiramayanakannada");
		// Once the market URI resolves too, the same screen must prefer it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), new ResolveInfo());
		settings.findViewById(R.id.rate).performClick();
		assertEquals(market, shadowOf(settings).getNextStartedActivity().getData());
	}
}

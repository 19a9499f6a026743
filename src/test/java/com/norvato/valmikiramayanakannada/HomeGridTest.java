/*
 * Tests the home grid held by the ImageView activity: each cell must start the screen listed for
 * its position, and the Info cell must show the info text. Every started intent is read back from
 * the home activity's shadow.
 */
package com.norvato.valmikiramayanakannada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {
	/**
	 * Index p is the activity that cell p must start; the array must follow IconAdapter's icon
	 * array one to one.
	 */
	private static final Class<?>[] screens = {BKActivity.class, AyKActivity.class,
			ArActivity.class, KKActivity.class, SKActivity.class, YKActivity.class,
			UKActivity.class, SettingsActivity.class, InfoActivity.class, BK2Activity.class,
			AyK2Activity.class, Ar2Activity.class, KK2Activity.class, SK2Activity.class,
			YK2Activity.class, UK2Activity.class};

	private static Intent tapCell(int position) {
		// A fresh home screen on each call, so no earlier started intent is left in its queue.
		Activity home = Robolectric.buildActivity(ImageView.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		grid.performItemClick(null, position, position);
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void eachOfTheSixteenCellsOpensItsScreen() {
		Activity home = Robolectric.buildActivity(ImageView.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		assertEquals(16, grid.getAdapter().getCount());
		for (int position = 0; position < screens.length; position++) {
			// getNextStartedActivity hands the started intents out in order, so each click is
			// checked before the next.
			grid.performItemClick(null, position, position);
			assertEquals("cell " + position, screens[position].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void infoCellShowsTheAppsInformation() {
		// Builds InfoActivity from the intent that the Info cell, position 8, started.
		Activity info = Robolectric.buildActivity(InfoActivity.class, tapCell(8)).setup().get();
		assertEquals(info.getString(R.string.info_text),
				((TextView) info.findViewById(R.id.infoText)).getText().toString());
	}
}

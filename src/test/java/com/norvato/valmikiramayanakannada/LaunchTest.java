/*
 * Checks the splash timing on both sides of its boundary. The launcher activity is found through
 * the package manager rather than by name. It must start the ImageView home screen exactly 2000 ms
 * after it is created and finish then, not a millisecond earlier.
 */
package com.norvato.valmikiramayanakannada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherSplashOpensHomeGridAfterTwoSecondsAndFinishes() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.create().get();

		// Only create() runs, so the clock counts from onCreate; at 1999 ms nothing may have
		// started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// One more millisecond reaches 2000 ms, when the home screen must be started and the
		// splash finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(ImageView.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}

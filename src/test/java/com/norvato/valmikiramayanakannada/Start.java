/*
 * Uses the same Robolectric calls as the tests. open builds and resumes each activity from its
 * intent's component, and the looper is advanced by 2 s. Started intents are followed screen by
 * screen, and print walks the last window's view tree. Nothing is asserted, so it passes whatever
 * it prints.
 */
package com.norvato.valmikiramayanakannada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the manifest's launcher activity as a launcher would, lets
 * the splash's 2 s pass and prints the screen it lands on. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = open(intent);
		System.out.println("Started " + screen.getLocalClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Each opened screen may start another, and the loop stops at the first screen that
		// started none. Example: the splash starts the home screen, which starts nothing, so the
		// home screen is printed.
		while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
			screen = open(intent);
		}
		System.out.println("After 2 s: " + screen.getLocalClassName());
		print(screen.getWindow().getDecorView(), "  ");
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Prints one line per visible view, two more spaces of indent per level.
	 */
	private static void print(View view, String indent) {
		// An invisible view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String line = indent + view.getClass().getSimpleName();
		// A view without an id has a negative id, so only real resource ids are looked up.
		if (view.getId() > 0) {
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		if (view instanceof AdapterView) {
			line += ", " + ((AdapterView<?>) view).getCount() + " cells";
		}
		System.out.println(line);
		// An AdapterView's rows are summed up by the count above instead of being printed.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}

/*
 * Builds each screen by reflection from its intent and prints the text of its whole view tree, so
 * the output lists every label and button caption in tree order. The launcher is built first, and
 * the loop then waits for whatever activity it starts.
 */
package com.welvizo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: launches the manifest's launcher activity in Robolectric, lets the
 * splash's wait pass in real time and prints the screen that follows with its buttons' words.
 * Left out of the default run; run it alone with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	@Test
	public void start() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		show(intent);
		Intent next = null;
		// Polls every 100 ms for up to 5 s; if nothing starts, next stays null and show(next)
		// throws a NullPointerException.
		for (int waited = 0; next == null && waited < 5000; waited += 100)
		{
			Thread.sleep(100);
			next = shadowOf(app).getNextStartedActivity();
		}
		show(next);
	}

	private static void show(Intent intent) throws ClassNotFoundException
	{
		Activity screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		System.out.println("Screen: " + screen.getLocalClassName());
		print(screen.getWindow().getDecorView());
	}

	/**
	 * Depth first, parent before children; a Button is a TextView, so its caption prints too.
	 */
	private static void print(View view)
	{
		if (view instanceof TextView)
		{
			System.out.println("  [" + ((TextView) view).getText() + "]");
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

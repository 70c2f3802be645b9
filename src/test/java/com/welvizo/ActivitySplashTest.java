/*
 * Checks the splash end to end in Robolectric: the ad flags it writes on SuhuRewangActivity, the
 * shared interstitial it prepares and its delay before the menu opens. One test uses the shipped
 * resources through the launcher intent. The other uses SettingsSplash to feed each run its own
 * integers. Timing is measured against the real clock.
 */
package com.welvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	/** The launcher, with the shipped settings, from the splash to the menu. */
	@Test
	public void launcherStoresShippedSettingsAndOpensMenu() throws Exception
	{
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		long start = System.nanoTime();
		// asSubclass throws ClassCastException if the launcher is not ActivitySplash or a subclass
		// of it, so a manifest change fails here first.
		ActivitySplash splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(ActivitySplash.class), launch)
				.setup().get();
		long created = System.nanoTime();

		assertTrue((splash.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// With the shipped settings the StartApp interstitial flag comes out 0 and the other four
		// come out 1.
		assertFlags(1, 1, 1, 1, 0);
		// Delivers the load posted to the main looper, so the show below finds a loaded ad and
		// logs exactly one show.
		shadowOf(Looper.getMainLooper()).idle();
		AdmInters.show();
		assertEquals(1, TestAds.count("InterstitialAd", "show " + app.getString(R.string.admob_inters)));
		assertOpensMenuAfter(start, created, 1500);
		assertTrue(splash.isFinishing());
	}

	/** The four rule blocks, later ones overwriting earlier ones, and the wait by the entry ad. */
	@Test
	public void rulesDecideWhichAdsStayOn() throws Exception
	{
		// StartApp alone keeps both its ads; with its entry ad off the wait is 2.5 s.
		runSplash(1, 0, 0, 1, 1, 0, 2500);
		assertFlags(1, 0, 0, 1, 1);

		// The AdMob interstitial alone is made, loaded and switched on, and the StartApp
		// interstitial is turned off.
		runSplash(0, 0, 1, 0, 1, 1, 1500);
		assertFlags(0, 0, 1, 0, 0);
		assertEquals(1, TestAds.count("InterstitialAd", "loadAd " + app.getString(R.string.admob_inters)));

		// The AdMob banner alone turns the StartApp interstitial off and keeps the StartApp banner.
		runSplash(1, 1, 0, 1, 1, 1, 1500);
		assertFlags(1, 1, 0, 1, 0);
		assertEquals(0, TestAds.count("InterstitialAd", "loadAd " + app.getString(R.string.admob_inters)));
	}

	private void runSplash(int stapp, int admobBan, int admobInter, int stappBan, int stappInter,
			int stappIn, int wait) throws InterruptedException
	{
		// Zeroes every flag and clears the log first, so the counts that follow see only this
		// run's splash.
		TestAds.flags(0, 0, 0, 0, 0, 0);
		SettingsSplash.settings.put(R.integer.stapp, stapp);
		SettingsSplash.settings.put(R.integer.admob_ban, admobBan);
		SettingsSplash.settings.put(R.integer.admob_inter, admobInter);
		SettingsSplash.settings.put(R.integer.stapp_ban, stappBan);
		SettingsSplash.settings.put(R.integer.stapp_inter, stappInter);
		SettingsSplash.settings.put(R.integer.stapp_in, stappIn);
		SettingsSplash.settings.put(R.integer.stapp_out, 0);
		long start = System.nanoTime();
		Robolectric.buildActivity(SettingsSplash.class).setup();
		assertOpensMenuAfter(start, System.nanoTime(), wait);
	}

	/** The splash's wait began between start and created, in nanoseconds. */
	private void assertOpensMenuAfter(long start, long created, int wait) throws InterruptedException
	{
		Intent next = null;
		// Polls every 20 ms for up to 5 s; if nothing starts, next stays null and the next line
		// fails with a NullPointerException.
		while (next == null && System.nanoTime() - start < 5_000_000_000L)
		{
			Thread.sleep(20);
			next = shadowOf(app).getNextStartedActivity();
		}
		long now = System.nanoTime();
		assertEquals(SuhuRewangActivity.class.getName(), next.getComponent().getClassName());
		// Integer division to milliseconds: for wait 1500, an elapsed 1499.9 ms counts as 1499 and
		// fails, and the bound below allows up to 2499 ms after created.
		assertTrue((now - start) / 1_000_000 >= wait);
		assertTrue((now - created) / 1_000_000 < wait + 1000);
	}

	private static void assertFlags(int startApp, int admobBan, int admobInter, int startAppBan,
			int startAppInter)
	{
		assertEquals(startApp, SuhuRewangActivity.getStartApp());
		assertEquals(admobBan, SuhuRewangActivity.getAdmob_Ban());
		assertEquals(admobInter, SuhuRewangActivity.getAdmob_Inter());
		assertEquals(startAppBan, SuhuRewangActivity.getStartApp_Ban());
		assertEquals(startAppInter, SuhuRewangActivity.getStartApp_inter());
	}

	/** The splash with its ad settings given by the test instead of res/values. */
	public static class SettingsSplash extends ActivitySplash
	{
		/**
		 * Static, so values persist between runs and across tests; runSplash rewrites all seven
		 * keys each time.
		 */
		static final Map<Integer, Integer> settings = new HashMap<>();

		@Override
		public Resources getResources()
		{
			Resources base = super.getResources();
			// A new Resources over the same assets, metrics and configuration in which only
			// getInteger changes; ids missing from the map fall back to the shipped value.
			return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration())
			{
				@Override
				public int getInteger(int id)
				{
					return settings.containsKey(id) ? settings.get(id) : super.getInteger(id);
				}
			};
		}
	}
}

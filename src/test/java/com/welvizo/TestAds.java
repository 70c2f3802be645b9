/*
 * Helpers that every test uses to reset the static ad flags on SuhuRewangActivity and then count
 * the logged ad calls by tag and exact message.
 */
package com.welvizo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Puts the ad flags in a known state, and counts the ad calls that the stand-ins log. */
public final class TestAds
{
	public static final String UNIT = "test-unit";

	/**
	 * Sets each flag that the splash writes. With the AdMob interstitial on, the shared
	 * interstitial is made and loaded first, as the splash does.
	 */
	public static void flags(int startApp, int admobBan, int admobInter, int startAppBan, int startAppInter,
			int startAppIn)
	{
		if (admobInter == 1)
		{
			AdmInters.setInters(RuntimeEnvironment.getApplication(), UNIT);
			AdmInters.load();
			// Delivers the load now, so the shared interstitial is already loaded when the test
			// begins.
			shadowOf(Looper.getMainLooper()).idle();
		}
		SuhuRewangActivity.setStartApp(startApp);
		SuhuRewangActivity.setadmob_ban(admobBan);
		SuhuRewangActivity.setadmob_inter(admobInter);
		SuhuRewangActivity.setStartApp_Ban(startAppBan);
		SuhuRewangActivity.setStartApp_Inter(startAppInter);
		SuhuRewangActivity.setStartApp_In(startAppIn);
		// Cleared last, so the load just made is not counted.
		ShadowLog.clear();
	}

	public static long count(String tag, String message)
	{
		// Matches the whole message, so "show test-unit" counts only shows for that unit.
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
	}
}

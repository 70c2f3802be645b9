/*
 * Traces the shared interstitial through AdmInters. Two loads made before the looper runs both
 * send requests, and a third load after delivery is skipped. One show logs the show and triggers a
 * fresh load, which brings the load count to three.
 */
package com.welvizo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdmIntersTest
{
	/** Load asks unless loaded, show shows only a loaded ad, a closed ad is asked again. */
	@Test
	public void sharedInterstitialLoadsShowsAndReloads()
	{
		AdmInters.setInters(RuntimeEnvironment.getApplication(), "unit-7");
		AdmInters.show();
		assertEquals(0, TestAds.count("InterstitialAd", "show unit-7"));

		AdmInters.load();
		AdmInters.load();
		assertEquals(2, TestAds.count("InterstitialAd", "loadAd unit-7"));
		// Delivers both posted loads and marks the ad loaded.
		shadowOf(Looper.getMainLooper()).idle();
		AdmInters.load();
		assertEquals(2, TestAds.count("InterstitialAd", "loadAd unit-7"));

		AdmInters.show();
		assertEquals(1, TestAds.count("InterstitialAd", "show unit-7"));
		assertEquals(3, TestAds.count("InterstitialAd", "loadAd unit-7"));
	}
}

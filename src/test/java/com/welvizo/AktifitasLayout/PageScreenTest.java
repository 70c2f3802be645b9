/*
 * Runs the same checks over all six content screens, which share one layout and one way of
 * handling ads. SCREENS and PAGES are matched by index, so the two arrays must keep the same
 * order. Each check first resets the static flags through TestAds, which also clears the log the
 * counts read.
 */
package com.welvizo.AktifitasLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.startapp.android.publish.banner.Banner;
import com.welvizo.R;
import com.welvizo.TestAds;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageScreenTest
{
	private static final Class<?>[] SCREENS = { DolanLayout.class, NgluyurLayout.class,
			NgopiLayout.class, NgrokokLayout.class, PicnicLayout.class, ShodaqohLayout.class };
	private static final String[] PAGES = { "01_home.html", "02_aaaa.html", "03_bbb.html",
			"04_cccc.html", "05_ddd.html", "06_eeee.html" };

	private static ActivityController<? extends Activity> open(int screen)
	{
		// setup takes the activity through create, start and resume, so the ad calls made on
		// resume have already run.
		return Robolectric.buildActivity(SCREENS[screen].asSubclass(Activity.class)).setup();
	}

	/** Each screen shows its own bundled page, and a followed link stays in its WebView. */
	@Test
	public void eachScreenShowsItsOwnPage() throws Exception
	{
		TestAds.flags(0, 0, 0, 0, 0, 0);
		for (int i = 0; i < SCREENS.length; i++)
		{
			Activity page = open(i).get();
			WebView web = page.findViewById(R.id.webView3);
			ShadowWebView shadow = shadowOf(web);
			assertEquals("file:///android_asset/html/" + PAGES[i], shadow.getLastLoadedUrl());
			// Opening the asset proves the page is bundled; read() gives -1 for an empty file, so
			// an empty page fails.
			try (InputStream bundled = page.getAssets().open("html/" + PAGES[i]))
			{
				assertTrue(bundled.read() > 0);
			}
			assertTrue(web.getSettings().getJavaScriptEnabled());
			assertTrue(web.getSettings().getBuiltInZoomControls());
			assertFalse(web.getSettings().getDisplayZoomControls());

			// Picks the next screen's page and wraps round: for i = 5, (5 + 1) % 6 = 0 gives
			// 01_home.html.
			String link = "file:///android_asset/html/" + PAGES[(i + 1) % PAGES.length];
			// true means the client handled the link itself, and the last loaded URL confirms it
			// loaded in this WebView.
			assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
			assertEquals(link, shadow.getLastLoadedUrl());
		}
	}

	/** Back asks for the interstitials that are on, then closes the screen. */
	@Test
	public void backAsksForInterstitialsAndCloses()
	{
		for (int i = 0; i < SCREENS.length; i++)
		{
			// Both interstitial flags are on, and TestAds also loads the shared interstitial so
			// that a show can happen.
			TestAds.flags(0, 0, 1, 0, 1, 0);
			Activity on = open(i).get();
			on.onBackPressed();
			// Exactly one show per network, because flags() cleared the log at the start of this
			// iteration.
			assertEquals(1, TestAds.count("InterstitialAd", "show " + TestAds.UNIT));
			assertEquals(1, TestAds.count("StartAppAd", "showAd"));
			assertTrue(on.isFinishing());

			TestAds.flags(0, 0, 0, 0, 0, 0);
			Activity off = open(i).get();
			off.onBackPressed();
			// With every flag off, back must not touch either network at all, not even with a
			// load.
			assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
			assertEquals(0, ShadowLog.getLogsForTag("StartAppAd").size());
			assertTrue(off.isFinishing());
		}
	}

	/** On every screen: the banners by their flags, the ads following the screen's life. */
	@Test
	public void bannersAndStartAppFollowTheirFlags()
	{
		for (int i = 0; i < SCREENS.length; i++)
		{
			TestAds.flags(1, 1, 0, 1, 0, 0);
			ActivityController<? extends Activity> on = open(i);
			// The banner's load is posted to the main looper and has run by the time setup
			// returns, so the banner is already visible.
			assertEquals(View.VISIBLE, on.get().findViewById(R.id.adView).getVisibility());
			FrameLayout frame = on.get().findViewById(R.id.frame_startapp);
			assertEquals(1, frame.getChildCount());
			assertTrue(frame.getChildAt(0) instanceof Banner);
			on.pause().stop().destroy();
			assertEquals(1, TestAds.count("AdView", "pause"));
			// The single resume comes from setup, not from this chain, which only pauses, stops
			// and destroys.
			assertEquals(1, TestAds.count("AdView", "resume"));
			assertEquals(1, TestAds.count("AdView", "destroy"));
			assertEquals(1, TestAds.count("StartAppAd", "onResume"));
			assertEquals(1, TestAds.count("StartAppAd", "onPause"));

			TestAds.flags(0, 0, 0, 0, 0, 0);
			ActivityController<? extends Activity> off = open(i);
			assertEquals(View.GONE, off.get().findViewById(R.id.adView).getVisibility());
			assertEquals(0, ((FrameLayout) off.get().findViewById(R.id.frame_startapp)).getChildCount());
			off.pause().stop().destroy();
			assertEquals(0, ShadowLog.getLogsForTag("AdView").size());
			assertEquals(0, ShadowLog.getLogsForTag("StartAppAd").size());
		}
	}
}

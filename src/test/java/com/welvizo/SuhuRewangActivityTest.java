/*
 * Checks the menu screen, SuhuRewangActivity, against the static ad flags that TestAds sets: its
 * six buttons, its exit dialog, its two banners and its StartApp start-up. Each test resets the
 * flags first, so the log counts cover only the calls made since that reset.
 */
package com.welvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.startapp.android.publish.banner.Banner;
import com.welvizo.AktifitasLayout.DolanLayout;
import com.welvizo.AktifitasLayout.NgluyurLayout;
import com.welvizo.AktifitasLayout.NgopiLayout;
import com.welvizo.AktifitasLayout.NgrokokLayout;
import com.welvizo.AktifitasLayout.PicnicLayout;
import com.welvizo.AktifitasLayout.ShodaqohLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SuhuRewangActivityTest
{
	/** Each button opens its own screen, then asks for the interstitials that are on. */
	@Test
	public void buttonsOpenTheirScreensAndAskForInterstitials()
	{
		// buttons[i] must open screens[i], and this order differs from the one in PageScreenTest.
		int[] buttons = { R.id.btn_ngrokok, R.id.btn_ngluyur, R.id.btn_shodaqoh, R.id.btn_picnic,
				R.id.btn_dolan, R.id.btn_ngopi };
		Class<?>[] screens = { NgrokokLayout.class, NgluyurLayout.class, ShodaqohLayout.class,
				PicnicLayout.class, DolanLayout.class, NgopiLayout.class };
		// Only the two interstitial flags are on, so each click should add one show per network.
		TestAds.flags(0, 0, 1, 0, 1, 0);
		SuhuRewangActivity menu = Robolectric.buildActivity(SuhuRewangActivity.class).setup().get();
		for (int i = 0; i < buttons.length; i++)
		{
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			// The counts add up because the log is not cleared inside the loop: after the third
			// click there are three shows of each.
			assertEquals(i + 1, TestAds.count("InterstitialAd", "show " + TestAds.UNIT));
			assertEquals(i + 1, TestAds.count("StartAppAd", "showAd"));
			// Delivers the fresh load that follows each show, so the next click again finds a
			// loaded interstitial.
			shadowOf(Looper.getMainLooper()).idle();
		}

		// Resetting clears the log, so the zero counts below cover only this last click.
		TestAds.flags(0, 0, 0, 0, 0, 0);
		menu.findViewById(R.id.btn_dolan).performClick();
		assertEquals(DolanLayout.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, TestAds.count("InterstitialAd", "show " + TestAds.UNIT));
		assertEquals(0, TestAds.count("StartAppAd", "showAd"));
	}

	/** Back asks "Exit!"; No only dismisses it, Yes closes the menu. */
	@Test
	public void backAsksBeforeClosing()
	{
		TestAds.flags(0, 0, 0, 0, 0, 0);
		SuhuRewangActivity menu = Robolectric.buildActivity(SuhuRewangActivity.class).setup().get();

		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit!", shadowOf(dialog).getTitle());
		// No must only dismiss the dialog; the idle lets the dismissal finish before isShowing is
		// read.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	/** On the menu: each banner by its flag, the AdMob one following the menu's life. */
	@Test
	public void bannersFollowTheirFlags()
	{
		TestAds.flags(0, 1, 0, 1, 0, 0);
		ActivityController<SuhuRewangActivity> on = Robolectric.buildActivity(SuhuRewangActivity.class).setup();
		assertEquals(View.VISIBLE, on.get().findViewById(R.id.adView).getVisibility());
		FrameLayout frame = on.get().findViewById(R.id.frame_startapp);
		assertEquals(1, frame.getChildCount());
		assertTrue(frame.getChildAt(0) instanceof Banner);
		// Two pauses and two resumes: setup gives the first resume and the explicit resume gives
		// the second.
		on.pause().resume().pause().stop().destroy();
		assertEquals(2, TestAds.count("AdView", "pause"));
		assertEquals(2, TestAds.count("AdView", "resume"));
		assertEquals(1, TestAds.count("AdView", "destroy"));

		TestAds.flags(0, 0, 0, 0, 0, 0);
		ActivityController<SuhuRewangActivity> off = Robolectric.buildActivity(SuhuRewangActivity.class).setup();
		assertEquals(View.GONE, off.get().findViewById(R.id.adView).getVisibility());
		assertEquals(0, ((FrameLayout) off.get().findViewById(R.id.frame_startapp)).getChildCount());
		// With the flag off, the lifecycle calls must not reach the AdView at all.
		off.pause().stop().destroy();
		assertEquals(0, ShadowLog.getLogsForTag("AdView").size());
	}

	/** The StartApp SDK, its entry splash and its ad's pause and resume, by their flags. */
	@Test
	public void startAppFollowsItsFlags()
	{
		String init = "init " + RuntimeEnvironment.getApplication().getString(R.string.startapp_id);
		// StartApp on with the entry flag: init, the splash, one resume from setup and one pause
		// from pause().
		TestAds.flags(1, 0, 0, 0, 0, 1);
		Robolectric.buildActivity(SuhuRewangActivity.class).setup().pause();
		assertEquals(1, TestAds.count("StartAppSDK", init));
		assertEquals(1, TestAds.count("StartAppAd", "showSplash"));
		assertEquals(1, TestAds.count("StartAppAd", "onResume"));
		assertEquals(1, TestAds.count("StartAppAd", "onPause"));

		// With the entry flag off the SDK still starts, but no splash is shown.
		TestAds.flags(1, 0, 0, 0, 0, 0);
		Robolectric.buildActivity(SuhuRewangActivity.class).setup();
		assertEquals(1, TestAds.count("StartAppSDK", init));
		assertEquals(0, TestAds.count("StartAppAd", "showSplash"));

		// The entry flag alone does nothing: with the StartApp flag at 0, neither the SDK nor its
		// ad is touched.
		TestAds.flags(0, 0, 0, 0, 0, 1);
		Robolectric.buildActivity(SuhuRewangActivity.class).setup().pause();
		assertEquals(0, ShadowLog.getLogsForTag("StartAppSDK").size());
		assertEquals(0, ShadowLog.getLogsForTag("StartAppAd").size());
	}
}

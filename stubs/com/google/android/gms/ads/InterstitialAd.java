/*
 * Stand-in for the AdMob SDK's InterstitialAd (ad services are not rebuilt here). There is no
 * network: each request is filled with a blank ad, delivered later through the main looper; the
 * ad stays loaded until show(), which opens it and closes it at once. loadAd and show each write
 * one log line under the tag "InterstitialAd".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
	private static final String TAG = "InterstitialAd";
	private String adUnitId;
	private AdListener listener = new AdListener() {};
	private boolean loaded = false;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		Log.d(TAG, "loadAd " + adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	/**
	 * Opens and closes at once; the AdMob SDK keeps the ad on screen until the user dismisses it.
	 */
	public void show()
	{
		Log.d(TAG, "show " + adUnitId);
		loaded = false;
		listener.onAdOpened();
		listener.onAdClosed();
	}
}

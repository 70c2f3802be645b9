/*
 * Stand-in for the AdMob SDK's banner view (ad services are not rebuilt here). There is no
 * network: each request is filled with a blank ad, and onAdLoaded reaches the listener later
 * through the main looper. Each call writes one log line under the tag "AdView".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private static final String TAG = "AdView";
	private AdListener listener = new AdListener() {};

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Always succeeds and ignores the request; the AdMob SDK fetches an ad and may call
	 * onAdFailedToLoad instead.
	 */
	public void loadAd(AdRequest request)
	{
		Log.d(TAG, "loadAd");
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onAdLoaded();
			}
		});
	}

	public void pause()
	{
		Log.d(TAG, "pause");
	}

	public void resume()
	{
		Log.d(TAG, "resume");
	}

	public void destroy()
	{
		Log.d(TAG, "destroy");
	}
}

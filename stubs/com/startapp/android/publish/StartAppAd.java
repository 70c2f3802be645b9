/*
 * Stand-in for the StartApp SDK's StartAppAd (ad services are not rebuilt here): it shows
 * nothing, and each call writes one log line under the tag "StartAppAd" naming the call.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd
{
	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {}

	public static void showSplash(Activity activity, Bundle savedInstanceState)
	{
		Log.d(TAG, "showSplash");
	}

	/**
	 * Only logs; the StartApp SDK displays a full-screen ad here.
	 */
	public void showAd()
	{
		Log.d(TAG, "showAd");
	}

	public void onPause()
	{
		Log.d(TAG, "onPause");
	}

	public void onResume()
	{
		Log.d(TAG, "onResume");
	}
}

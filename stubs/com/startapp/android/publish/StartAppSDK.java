/*
 * Stand-in for the StartApp SDK's entry point (ad services are not rebuilt here): init writes one
 * log line under the tag "StartAppSDK" naming the app id.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK
{
	/**
	 * Only logs; StartApp's SDK initialises itself here.
	 */
	public static void init(Context context, String appId, boolean returnAds)
	{
		Log.d("StartAppSDK", "init " + appId);
	}
}

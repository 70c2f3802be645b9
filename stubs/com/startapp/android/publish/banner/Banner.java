/*
 * Stand-in for the StartApp SDK's banner view (ad services are not rebuilt here): a blank view
 * that writes one log line under the tag "Banner" when it is made and so loads.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class Banner extends View
{
	/**
	 * Draws nothing; StartApp's Banner fetches and shows an ad.
	 */
	public Banner(Context context)
	{
		super(context);
		Log.d("Banner", "load");
	}
}

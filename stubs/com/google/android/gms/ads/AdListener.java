/*
 * Stand-in for the AdMob SDK's AdListener (ad services are not rebuilt here): the callbacks that
 * the app overrides, each doing nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClosed() {}

	public void onAdFailedToLoad(int errorCode) {}

	public void onAdLoaded() {}

	public void onAdOpened() {}

	public void onAdLeftApplication() {}
}

/*
 * Stand-in for the AdMob SDK's AdRequest (ad services are not rebuilt here): an empty request
 * made by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest
{
	private AdRequest() {}

	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}

/*
 * Keeps one static AdMob interstitial for the whole app. setInters must be called before load or
 * show, since both read the static field without a null check. load sends a request only when no
 * ad is ready, and show displays the ad only if one has loaded. The listener calls load after each
 * close, so the next show call can find an ad ready.
 */
package com.welvizo;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmInters 
{
	/**
	 * Replaced on every setInters call. Any earlier instance and its listener are dropped.
	 */
	private static InterstitialAd inters;
	
    public static void setInters(Context ctx, String ID)
    {
        /** Create and initialize interstitial ads */
		
		inters = new InterstitialAd(ctx.getApplicationContext());
		// The ad is built on the application context rather than the context passed in.
		inters.setAdUnitId(ID);
        
        /** Interstitial event listener
         * Add before ad Loaded
         */
        try
		{
	        inters.setAdListener(new AdListener(){

	            @Override
	            public void onAdLoaded(){

	            }
	            
	            @Override
	            public void onAdOpened(){
	                super.onAdOpened();
	            }
	            
	            @Override
	            public void onAdLeftApplication(){
	                super.onAdLeftApplication();
	            }
	            
	            @Override
	            public void onAdClosed(){
	                super.onAdClosed();
	                /** RELOAD Admob interstitial ads after closing old ad */
	                load();
	            }
	            
	            @Override
	            public void onAdFailedToLoad(int errorCode) {
	                // A failure is only logged. isLoaded stays false until some later load call
	                // succeeds, and until then show does nothing.
	                Log.e("INTERS", "onAdFailedToLoad - code:" + errorCode);
	                super.onAdFailedToLoad(errorCode);
	            }           
	        });
		} catch (Exception e)
		{
			/** do nothing */
		}
    }
    
    public static void load()
    {
        /** Create ad request Interstitial Ads */
        if(!inters.isLoaded())
        {
            AdRequest int_request = new AdRequest.Builder().build();
            /** LOAD Interstitial ads */
            inters.loadAd(int_request);
            Log.d("INTERS", "LOADED & SHOW");
        }
        
    }

    /**
     * Does nothing when the ad has not finished loading, so a click right after startup may show
     * no ad.
     */
    public static void show()
    {
        if(inters.isLoaded())
        {
            inters.show();
        }
    }

}

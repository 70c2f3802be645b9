/*
 * Main menu screen with six buttons. Each button opens its own activity, then tries to show an
 * interstitial. Which ads appear is decided by static int flags that ActivitySplash writes before
 * starting this activity: 1 means on and any other value means off. onCreate starts the StartApp
 * SDK, optionally shows its splash, sets up an AdMob banner that stays hidden until it loads, and
 * optionally adds a StartApp banner. The pause, resume and destroy callbacks forward to the banner
 * and to StartAppAd under the same flags. Back asks for confirmation before closing.
 */
package com.welvizo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.welvizo.AktifitasLayout.DolanLayout;
import com.welvizo.AktifitasLayout.NgluyurLayout;
import com.welvizo.AktifitasLayout.NgopiLayout;
import com.welvizo.AktifitasLayout.NgrokokLayout;
import com.welvizo.AktifitasLayout.PicnicLayout;
import com.welvizo.AktifitasLayout.ShodaqohLayout;

@SuppressWarnings("deprecation")
public class SuhuRewangActivity extends Activity
{
	/**
	 * Kept as a field so the lifecycle methods can pause, resume and destroy the same banner that
	 * onCreate loaded.
	 */
	private AdView adView;
    /**
     * These are static, so values written from the splash before this activity exists are visible
     * here, and they persist across instances.
     */
    private static int startAppAdOn = 0, startApp_ban=0, startApp_inter = 0, startApp_in = 0, startApp_out = 0;
    private static int admob_inter = 0;
    private static int admob_ban = 0;
    private static boolean isFirst = false;
    /**
     * Created at field initialisation with this activity. Its onPause, onResume and showAd calls
     * below are guarded by different flags.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The SDK is initialised before showSplash, and both happen before setContentView.
		if(SuhuRewangActivity.getStartApp() == 1)
		{
			StartAppSDK.init(this, getResources().getString(R.string.startapp_id), true);
			if(startApp_in == 1)
			{
				StartAppAd.showSplash(this, savedInstanceState);
			}
		}
		
		setContentView(R.layout.omah_layout);
		
		adView = (AdView) findViewById(R.id.adView);
		// The banner starts GONE and becomes visible only in onAdLoaded. It stays hidden when the
		// AdMob banner flag is off or the load fails.
		adView.setVisibility(View.GONE);
		
		Log.d("Admob BANNER", "Status: "+getAdmob_Ban());		
		
		if(SuhuRewangActivity.getAdmob_Ban() == 1){
		
			Log.d("Admob BANNER", "Status: Setup Listener");
		
			/**set listener on AdView and request ad */
			
		    adView.setAdListener(new AdListener()
		    {
		    	@Override
	            public void onAdClosed()
		    	{
	                Log.d("Admob BANNER", "Status: Banner onAdClosed");
	                super.onAdClosed();
	            }
	            
	            @Override
	            public void onAdFailedToLoad(int i){
	            	Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad " +i);
	            	super.onAdFailedToLoad(i);
	            }
	            
	            @Override
	            public void onAdLoaded(){            	
	            	adView.setVisibility(View.VISIBLE);
	            	Log.d("Admob BANNER", "Status: Banner onAdLoaded");
	                super.onAdLoaded();
	            }           
	            
	            @Override
	            public void onAdOpened()
	            {
	            	Log.d("Admob BANNER", "Status: Banner onAdOpened");
	                super.onAdOpened();
	            }
	            
	            @Override
	            public void onAdLeftApplication()
	            {
	            	Log.d("Admob BANNER", "Status: Banner onAdLeftApplication");
	                super.onAdLeftApplication();
	            }
		        
		    });
		    
		    
		    AdRequest request = new AdRequest.Builder().build();
		    adView.loadAd(request);
		    Log.d("Admob BANNER", "Status: Load Ads Request");
		}
		
		// The StartApp banner is added in code into the frame_startapp container from the layout.
		// With the flag off, the container stays empty.
		if(SuhuRewangActivity.getStartApp_Ban() == 1)
		{
			/**get FrameLayout */
			FrameLayout stapLayout = (FrameLayout)findViewById(R.id.frame_startapp);
			
			/** Create a new StartApp banner */
			Banner startAppBanner = new Banner(this);
			
			/** Set layout parameters */
			RelativeLayout.LayoutParams bannerParameters =
			new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
			
			/** Add the banner to center bottom */
			bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);      
			stapLayout.addView(startAppBanner, bannerParameters);
		}
		
		final Button btn_ngrokok = (Button) findViewById(R.id.btn_ngrokok);
		final Button btn_ngluyur = (Button) findViewById(R.id.btn_ngluyur);
		final Button btn_shodaqoh = (Button) findViewById(R.id.btn_shodaqoh);
		final Button btn_picnic = (Button) findViewById(R.id.btn_picnic);
		final Button btn_dolan = (Button) findViewById(R.id.btn_dolan);
		final Button btn_ngopi = (Button) findViewById(R.id.btn_ngopi);
		
		btn_ngrokok.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
				// The target activity is started first, and the interstitial, if one is ready, is
				// shown afterwards.
				Intent i = new Intent(getApplicationContext(), NgrokokLayout.class);
				startActivity(i);
				showInter();
			}
		});
		
		btn_ngluyur.setOnClickListener(new View.OnClickListener() 
		{						
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), NgluyurLayout.class);
				startActivity(i);
				showInter();
			}
		});
		
		btn_shodaqoh.setOnClickListener(new View.OnClickListener() 
		{						
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), ShodaqohLayout.class);
				startActivity(i);
				showInter();
			}
		});
		
		btn_picnic.setOnClickListener(new View.OnClickListener() 
		{						
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), PicnicLayout.class);
				startActivity(i);
				showInter();
			}
		});
		
		btn_dolan.setOnClickListener(new View.OnClickListener() 
		{						
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), DolanLayout.class);
				startActivity(i);
				showInter();
			}
		});
		
		btn_ngopi.setOnClickListener(new View.OnClickListener() 
		{						
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), NgopiLayout.class);
				startActivity(i);
				showInter();
			}
		});
		
	}
	
	/**
	 * Each network's interstitial is checked on its own flag. With the flags as ActivitySplash
	 * sets them, an AdMob interstitial flag of 1 forces the StartApp interstitial flag to 0, so at
	 * most one of the two runs per click.
	 */
	private void showInter()
	{
		Log.d("INTERS", "VOID SHOW");
		if (SuhuRewangActivity.getAdmob_Inter() == 1)
		{
			AdmInters.show();
		}
		if(SuhuRewangActivity.getStartApp_inter() == 1)
		{
			startAppAd.showAd();
			
		}
	}
	
	/**When app is suspended */
	@Override
	protected void onPause() 
	{
	    // adView is paused only when the banner flag is 1, before the superclass call. The null
	    // check covers a pause that comes before onCreate has assigned the field.
	    if (adView != null && SuhuRewangActivity.getAdmob_Ban() == 1)
	    {
	    	adView.pause();
	    }
		super.onPause();
		// StartApp pause and resume depend only on the global StartApp flag, not on the banner or
		// interstitial flags.
		if(SuhuRewangActivity.getStartApp() == 1)
		{
			startAppAd.onPause();
		}
	}

	/**When user resume the app */
	@Override
	public void onResume() 
	{
		super.onResume();
		if(SuhuRewangActivity.getStartApp() == 1)
		{
			startAppAd.onResume();
		}		
		// The banner is resumed after the superclass call, mirroring the order used in onPause.
		if (adView != null && SuhuRewangActivity.getAdmob_Ban() == 1)
		{
			adView.resume();
		}
	}

	/**When the app is close/destroy */
	@Override
	public void onDestroy()
	{
		// The banner is destroyed only when it was set up, that is when the AdMob banner flag is
		// 1.
		if (adView != null && SuhuRewangActivity.getAdmob_Ban() == 1)
		{
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * The setters and getters only store and return values, without validation. Every check in
	 * this class compares against 1, so 0 and any other value both mean off.
	 */
	public static void setStartApp(int stat)
	{
		startAppAdOn = stat;
	}
	
	public static int getStartApp()
	{
		return startAppAdOn;
	}
	
	public static void setStartApp_Ban(int stat)
	{
		startApp_ban = stat;
	}
	
	public static int getStartApp_Ban()
	{
		return startApp_ban;
	}
	
	public static void setStartApp_Inter(int stat)
	{
		startApp_inter = stat;
	}
	
	public static int getStartApp_inter()
	{
		return startApp_inter;
	}
	
	public static void setStartApp_In(int stat)
	{
		startApp_in = stat;
	}
	
	public static void setStartApp_Out(int stat)
	{
		startApp_out = stat;
	}
	
	public static void setadmob_ban(int stat)
	{
		admob_ban = stat;
	}
	
	public static int getAdmob_Ban()
	{
		return admob_ban;
	}
	
	public static void setadmob_inter(int stat)
	{
		admob_inter = stat;
	}
	
	public static int getAdmob_Inter()
	{
		return admob_inter;
	}
	
	public static void setFirst(boolean stat)
	{
		isFirst = stat;
	}
	
	/**
	 * Back opens a confirmation dialog instead of closing at once. Yes finishes the activity, and
	 * No, which has a null listener, only dismisses the dialog.
	 */
	@Override
    public void onBackPressed()
    {
        new AlertDialog.Builder(this)
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle("Exit!")
        .setMessage("Are you sure you want to exit?")
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            SuhuRewangActivity.this.finish();    
        }

    })
    .setNegativeButton("No", null)
    .show();
    }
}

/*
 * Shows a full-screen splash layout, reads integer ad settings from resources and copies them into
 * the static flags of SuhuRewangActivity, then opens that screen after a delay. The calls to
 * setFirst(false) at the start and setFirst(true) at the end bracket the flag writes. When the
 * AdMob interstitial flag is on, it also creates and starts loading the shared interstitial in
 * AdMob before the main screen exists. A background thread sleeps until the delay has passed, then
 * closes this activity and starts the main screen.
 */
package com.welvizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

public class ActivitySplash extends Activity 
{
	/**
	 * Delay in milliseconds before the main screen opens. It is assigned in onCreate before the
	 * thread starts, so the thread reads the final value.
	 */
	private int waiter = 0;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_activity);
		
		SuhuRewangActivity.setFirst(false);
		
		int stapp = this.getResources().getInteger(R.integer.stapp);
		
		int admob_ban = this.getResources().getInteger(R.integer.admob_ban);
		int admob_inter = this.getResources().getInteger(R.integer.admob_inter);
		
		int stapp_ban = this.getResources().getInteger(R.integer.stapp_ban);
		int stapp_inter = this.getResources().getInteger(R.integer.stapp_inter);
		
		SuhuRewangActivity.setStartApp(stapp);
				
		int stapp_in = this.getResources().getInteger(R.integer.stapp_in);
		int stapp_out = this.getResources().getInteger(R.integer.stapp_out);
		
		// Example: stapp_in 1 gives 1500 ms, or 15 sleeps of 100 ms. Any other value gives 2500
		// ms, or 25 sleeps.
		if(stapp_in == 1)
		{
			waiter = 1500;
		} else {
			waiter = 2500;
		}
		
		// These four blocks run in order, and later ones overwrite earlier ones. Whenever either
		// AdMob resource is 1, the StartApp interstitial ends up 0. The AdMob interstitial flag
		// ends up 1 whenever its resource is 1.
		if(stapp_ban == 1)
		{
			SuhuRewangActivity.setStartApp_Ban(stapp_ban);
			
			SuhuRewangActivity.setadmob_ban(admob_ban);
			SuhuRewangActivity.setadmob_inter(0);
			
			if(stapp_inter == 1)
			{
				SuhuRewangActivity.setStartApp_Inter(1);
				
			} else {
				SuhuRewangActivity.setStartApp_Inter(0);
			}
		}
		
		if(stapp_inter == 1)
		{
			SuhuRewangActivity.setStartApp_Inter(stapp_inter);
			
			SuhuRewangActivity.setadmob_ban(admob_ban);
			SuhuRewangActivity.setadmob_inter(0);
			
			if(stapp_ban == 1)
			{
				SuhuRewangActivity.setStartApp_Ban(1);
				
			} else {
				SuhuRewangActivity.setStartApp_Ban(0);				
			}
		}
		
		if(admob_inter == 1)
		{
			// setInters must run before load, because load dereferences the static interstitial
			// that setInters creates.
			AdmInters.setInters(this, getResources().getString(R.string.admob_inters));
			AdmInters.load();
			SuhuRewangActivity.setadmob_inter(1);
			
			if(admob_ban == 1)
			{
				SuhuRewangActivity.setadmob_ban(1);
				
			} else {
				SuhuRewangActivity.setadmob_ban(0);
			}
			
			SuhuRewangActivity.setStartApp_Ban(stapp_ban);
			SuhuRewangActivity.setStartApp_Inter(0);
		}
		
		if(admob_ban == 1)
		{
			SuhuRewangActivity.setadmob_ban(1);			
			
			if(admob_inter == 1)
			{
				SuhuRewangActivity.setadmob_inter(1);
				// With both AdMob flags at 1, a new interstitial is created and loaded here,
				// replacing the one from the block above.
				AdmInters.setInters(this, getResources().getString(R.string.admob_inters));
				AdmInters.load();
				
			} else {
				SuhuRewangActivity.setadmob_inter(0);
			}
			
			SuhuRewangActivity.setStartApp_Ban(stapp_ban);
			SuhuRewangActivity.setStartApp_Inter(0);			
		}
		
		// These two flags are copied whatever the other settings are.
		SuhuRewangActivity.setStartApp_In(stapp_in);
		SuhuRewangActivity.setStartApp_Out(stapp_out);
		SuhuRewangActivity.setFirst(true);		
				
		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() 
		{
			@Override
			public void run() 
			{
				try 
				{
					int waited = 0;
					// Waits in 100 ms steps, so the total wait is waiter rounded up to a multiple
					// of 100.
					while(waited < waiter) 
					{
						sleep(100);
						waited += 100;
					}
				} 
				catch(InterruptedException e) 
				{
					// do nothing
				} 
				finally 
				{
					// Runs on interruption as well. The main screen opens unless the user has
					// already closed the splash.
					if(!isFinishing())
					{
						// Finishing before startActivity removes the splash from the back stack,
						// so Back on the main screen never returns here.
						finish();
						Intent i = new Intent(ActivitySplash.this,
								SuhuRewangActivity.class);
						startActivity(i);
					}
				}	
			}
		};
		splashThread.start();
	}
}

/*
 * Runs one content screen whose WebView and ads are all set up in onCreate and then kept in step
 * by the activity lifecycle. Every ad decision reads a static getter on SuhuRewangActivity at the
 * moment it runs, so those flags are shared state that the other screens read too. onCreate sets
 * up the WebView first, then the AdMob banner, then the StartApp banner. onPause, onResume and
 * onDestroy pass the lifecycle on to whichever ads their flags allow. Leaving by back goes through
 * showInter, which uses the startAppAd field and the static AdmInters helper, and then ends the
 * activity.
 */
package com.welvizo.AktifitasLayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.welvizo.AdmInters;
import com.welvizo.R;
import com.welvizo.SuhuRewangActivity;

    /**
     * Shows one bundled HTML page in a WebView. Optional AdMob and StartApp banners appear on this
     * screen, and interstitials are shown on exit. Each ad is switched on only when its
     * SuhuRewangActivity flag equals exactly 1.
     */
    public class ShodaqohLayout extends Activity {
        private WebView mWebView;
        /**
         * Built while the fields are initialised, before onCreate, and kept for the activity's
         * life; showInter and the StartApp pause and resume calls all use this one instance.
         */
        private StartAppAd startAppAd = new StartAppAd(this);
        /**
         * Null until onCreate looks it up, which is why the lifecycle methods check it before use.
         */
        private AdView adView;

        /**
         * JavaScript is enabled for the bundled page, and the lint warning about that is
         * suppressed here.
         */
        @Override @SuppressLint("SetJavaScriptEnabled")
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.all_activity_suhu);

            // setContentView must run first, or this lookup returns null and the settings calls
            // below throw.
            mWebView = (WebView) findViewById(R.id.webView3);

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);
            // PageScreenTest checks this exact URL for this screen, so a rename of the asset must
            // be made in both places.
            mWebView.loadUrl("file:///android_asset/html/06_eeee.html");
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //Handle All Url Request Here
                    view.loadUrl(url);
                    // Loading the URL here and returning true keeps every link inside this WebView
                    // rather than handing it to another app.
                    return true;
                }

                // Adds nothing to the default and only passes the event on.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // START ADMOB
            adView = (AdView) findViewById(R.id.adView);
            // The banner starts hidden, so a disabled or failed banner takes no space on screen.
            adView.setVisibility(View.GONE);
            // The flag is logged before the check, so a value such as 2, which leaves the banner
            // off, still shows in the log.
            Log.d("Admob BANNER", "Status: "+SuhuRewangActivity.getAdmob_Ban());
            if(SuhuRewangActivity.getAdmob_Ban() == 1){
                Log.d("Admob BANNER", "Status: Setup Listener");
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Log.d("Admob BANNER", "Status: Banner onAdClosed");
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // After a failed load the banner simply stays GONE, and no retry is made.
                        Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad "+ i);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        // This is the only place the banner becomes visible.
                        adView.setVisibility(View.VISIBLE);
                        Log.d("Admob BANNER", "Status: Banner onAdLoaded");
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        Log.d("Admob BANNER", "Status: Banner onAdOpened");
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.d("Admob BANNER", "Status: Banner onAdLeftApplication");
                        super.onAdLeftApplication();
                    }
                });
                // An empty request with no extra options set.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                // The listener is attached before the request, so the onAdLoaded callback cannot
                // be missed.
                adView.loadAd(adRequest);
                Log.d("Admob BANNER", "Status: Load Ads Request");
            }// END ADMOB
            // START STARTAPP
            if(SuhuRewangActivity.getStartApp_Ban() == 1){
                // Only the StartApp banner flag is checked here; the exit interstitials and the
                // lifecycle calls below read their own getters.
                FrameLayout stapLayout = (FrameLayout)findViewById(R.id.frame_startapp);
                // A new banner view is made in code for this activity rather than taken from the
                // layout.
                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // With the flag off this never runs and the frame stays empty, which the tests
                // check.
                stapLayout.addView(startAppBanner,bannerParameters);
            }

        }
            @Override
            public void onBackPressed() {
                // Interstitials are requested first and then the screen closes. When both
                // interstitial flags are 1, both networks are asked to show.
                showInter();
                // finish() runs as soon as the show calls return and does not wait for an
                // interstitial to open or close.
                finish();

            }
        private class CustomWebViewClient extends WebViewClient {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        }

        /**
         * Each network is checked on its own, so any mix of the two flags works, and any value
         * other than 1 skips that network.
         */
        private void showInter(){
            Log.d("INTERS", "VOID SHOW");
            if (SuhuRewangActivity.getAdmob_Inter() ==1){
                // The interstitial is held by the static AdmInters helper, not by this activity,
                // so every screen shows the same one.
                AdmInters.show();
            }
            if (SuhuRewangActivity.getStartApp_inter() ==1){
                startAppAd.showAd();
            }
        }
        @Override
        protected void onPause() {
            // The banner pauses before the activity does and resumes after it. Pause, resume and
            // destroy run only while the banner flag is 1, so that flag must read the same value
            // it had in onCreate.
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    adView.pause();
                }
            }
            super.onPause();
            // This reads getStartApp(), not the StartApp banner or interstitial getter.
            if(SuhuRewangActivity.getStartApp() ==1){
                // StartApp is told after the activity's own pause, the reverse of the AdMob order
                // above.
                startAppAd.onPause();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reads getStartApp() as onPause does, so StartApp's resume and pause calls stay
            // paired.
            if(SuhuRewangActivity.getStartApp() ==1){
                startAppAd.onResume();
            }
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    adView.resume();
                }
            }
        }

        @Override
        public void onDestroy() {
            // The banner is torn down before the activity's own teardown, mirroring the pause
            // order.
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    adView.destroy();
                }
            }
            super.onDestroy();
        }

}

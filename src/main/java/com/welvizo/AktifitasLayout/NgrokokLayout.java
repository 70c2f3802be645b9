/*
 * Presents an asset-bundled HTML page in a WebView, with AdMob and StartApp banners switched on by
 * integer flags from SuhuRewangActivity that must equal 1. onCreate prepares the WebView and then
 * the banners. The pause, resume and destroy overrides relay lifecycle events to the ad objects,
 * rechecking the same flags. Back navigation requests enabled interstitials through showInter and
 * ends the activity.
 */
package com.welvizo.AktifitasLayout;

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

    public class NgrokokLayout extends Activity {
        private WebView mWebView;
        /**
         * Filled in by onCreate; the lifecycle methods that use it check it for null first.
         */
        private AdView adView;
        /**
         * Constructed with this activity as its context at field initialisation, before onCreate
         * runs, and shared by showInter, onPause and onResume.
         */
        private StartAppAd startAppAd = new StartAppAd(this);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Setting the content view first is what lets the following findViewById calls find
            // their views.
            setContentView(R.layout.all_activity_suhu);

            mWebView = (WebView) findViewById(R.id.webView3);

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Pinch zoom stays available while the zoom control buttons are hidden.
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);

            // The page is read from the assets folder inside the APK.
            mWebView.loadUrl("file:///android_asset/html/04_cccc.html");

            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //Handle All Url Request Here
                    view.loadUrl(url);
                    // Returning true tells WebView the app took care of the link, which it loaded
                    // into this same view just above.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // START ADMOB
            adView = (AdView) findViewById(R.id.adView);
            // Kept GONE until an ad loads, so no gap is left when the banner is disabled or its
            // load fails.
            adView.setVisibility(View.GONE);
            Log.d("Admob BANNER", "Status: "+SuhuRewangActivity.getAdmob_Ban());
            // Exactly 1 turns the AdMob banner on; a value of 0, for example, means no listener,
            // no request and a hidden view.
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
                        // Failures are logged with their error code, and the view remains GONE.
                        Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad "+ i);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        // This is the only place the banner is made visible.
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
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
                Log.d("Admob BANNER", "Status: Load Ads Request");
            }// END ADMOB
            // START STARTAPP
            if(SuhuRewangActivity.getStartApp_Ban() == 1){
                // The StartApp banner uses its own flag and can be shown whether or not the AdMob
                // banner is.
                FrameLayout stapLayout = (FrameLayout)findViewById(R.id.frame_startapp);
                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                stapLayout.addView(startAppBanner,bannerParameters);
            }// END STARTAPP

        }
        @Override
        public void onBackPressed() {
            // A back press requests interstitials and then finishes the activity itself, without
            // calling super.onBackPressed.
            showInter();
            finish();

        }
        private class CustomWebViewClient extends WebViewClient {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

        }

        private void showInter(){
            Log.d("INTERS", "VOID SHOW");
            // The two networks are tested separately, so both interstitials are requested when
            // both flags are 1.
            if (SuhuRewangActivity.getAdmob_Inter() ==1){
                AdmInters.show();
            }
            if (SuhuRewangActivity.getStartApp_inter() ==1){
                startAppAd.showAd();
            }
        }

        @Override
        protected void onPause() {
            // The banner is paused only when it exists and its flag is 1, matching the case in
            // which it was loaded.
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    adView.pause();
                }
            }
            super.onPause();
            // StartApp's lifecycle forwarding depends on getStartApp, not on the banner or
            // interstitial flags.
            if(SuhuRewangActivity.getStartApp() ==1){
                startAppAd.onPause();
            }
        }

        @Override
        public void onResume() {
            // super.onResume runs before the ads resume, the opposite order from onPause.
            super.onResume();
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
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    // Frees the banner before the activity finishes its own destruction.
                    adView.destroy();
                }
            }
            super.onDestroy();
        }

    }

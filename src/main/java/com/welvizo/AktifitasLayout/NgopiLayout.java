/*
 * Loads an HTML page shipped in the app's assets into a WebView and conditionally adds AdMob and
 * StartApp banners, each enabled when its SuhuRewangActivity flag equals 1. onCreate sets up the
 * page and the ads. Later lifecycle callbacks pass pause, resume and destroy on to the ad objects
 * under the same flags, and the back button requests any enabled interstitials before finishing.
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

    public class NgopiLayout extends Activity {

        private WebView mWebView;
        /**
         * Set in onCreate; the null checks in onPause, onResume and onDestroy protect against
         * callbacks that run before it is assigned.
         */
        private AdView adView;
        /**
         * Initialised with this activity as its context before onCreate runs, and reused for
         * interstitials and for StartApp's pause and resume hooks.
         */
        private StartAppAd startAppAd = new StartAppAd(this);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout is inflated first so the findViewById lookups that follow can find the
            // WebView, banner and frame.
            setContentView(R.layout.all_activity_suhu);

            mWebView = (WebView) findViewById(R.id.webView3);

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Allows pinch zoom while keeping the zoom buttons hidden.
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);

            // android_asset URLs point to files packaged in the APK's assets directory.
            mWebView.loadUrl("file:///android_asset/html/03_bbb.html");
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //Handle All Url Request Here
                    view.loadUrl(url);
                    // By returning true after loading the URL itself, the client keeps followed
                    // links inside this WebView.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // START ADMOB
            adView = (AdView) findViewById(R.id.adView);
            // GONE rather than INVISIBLE, so the banner takes up no layout space until onAdLoaded
            // reveals it.
            adView.setVisibility(View.GONE);
            Log.d("Admob BANNER", "Status: "+SuhuRewangActivity.getAdmob_Ban());
            // A value of 1 enables the AdMob banner; any other value leaves the view hidden with
            // no listener and no request.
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
                        // Only logged; because visibility is changed only in onAdLoaded, a failure
                        // keeps the banner out of the layout.
                        Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad "+ i);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        // The view becomes visible at the moment an ad is received.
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
                // The StartApp banner is checked independently of AdMob, so with both flags at 1
                // the screen shows two banners.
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
            // The interstitial requests come before finish, and super.onBackPressed is not called.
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
            // Each network's flag is tested on its own; both are requested when both equal 1.
            if (SuhuRewangActivity.getAdmob_Inter() ==1){
                AdmInters.show();
            }
            if (SuhuRewangActivity.getStartApp_inter() ==1){
                startAppAd.showAd();
            }
        }

        @Override
        protected void onPause() {
            // Requires both a non-null view and the banner flag, so only a banner that onCreate
            // set up is paused.
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    adView.pause();
                }
            }
            super.onPause();
            // Gated by getStartApp, which is separate from the StartApp banner and interstitial
            // flags.
            if(SuhuRewangActivity.getStartApp() ==1){
                startAppAd.onPause();
            }
        }

        @Override
        public void onResume() {
            // Resumes in the reverse order from onPause: super first, then the ad objects.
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
                    // The banner is torn down before the activity's own onDestroy, under the same
                    // flag used when it was loaded.
                    adView.destroy();
                }
            }
            super.onDestroy();
        }

    }

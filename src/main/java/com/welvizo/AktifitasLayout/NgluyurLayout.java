/*
 * Displays a page from the app's bundled assets in a WebView and adds AdMob and StartApp banners
 * when the matching integer flags from SuhuRewangActivity equal 1. Setup happens in onCreate. The
 * pause, resume and destroy callbacks then forward lifecycle events to the ad objects, checking
 * the same flags again so they only touch ads that were set up. A back press requests the enabled
 * interstitials and then finishes the activity.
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

public class NgluyurLayout extends Activity {

        private WebView mWebView;
        /**
         * Looked up in onCreate and used by the lifecycle callbacks, which guard against it being
         * null.
         */
        private AdView adView;
        /**
         * Created with this activity as its context when the field is initialised, which happens
         * before onCreate; it is shared by showInter, onPause and onResume.
         */
        private StartAppAd startAppAd = new StartAppAd(this);

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before the findViewById calls, which search the views of this layout.
            setContentView(R.layout.all_activity_suhu);

            mWebView = (WebView) findViewById(R.id.webView3);

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Pinch zoom is enabled, while setDisplayZoomControls(false) hides the zoom buttons
            // that would otherwise overlay the page.
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);

            // Reads the page from the assets folder packaged in the APK, so no network is needed
            // to display it.
            mWebView.loadUrl("file:///android_asset/html/02_aaaa.html");
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //Handle All Url Request Here
                    view.loadUrl(url);
                    // The true result marks the navigation as handled by the app, which has
                    // already loaded the link into this same WebView.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // START ADMOB
            adView = (AdView) findViewById(R.id.adView);
            // Hidden until onAdLoaded fires, so the screen reserves no space for a banner that is
            // disabled or fails to load.
            adView.setVisibility(View.GONE);
            Log.d("Admob BANNER", "Status: "+SuhuRewangActivity.getAdmob_Ban());
            // Only a flag value of exactly 1 attaches the listener and sends a request; for
            // example, with 0 the view stays GONE and nothing is requested.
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
                        // The code passed in is logged unchanged, and since the view is never made
                        // visible on this path, the banner stays hidden.
                        Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad "+ i);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        // The banner is shown only after an ad has actually arrived.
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
                // Controlled by its own flag, so this banner can appear together with the AdMob
                // one or without it.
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
            // Interstitials are requested first, and then the activity is finished directly
            // instead of through super.onBackPressed.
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
            // Each network is checked separately, so both flags at 1 lead to two show calls.
            if (SuhuRewangActivity.getAdmob_Inter() ==1){
                AdmInters.show();
            }
            if (SuhuRewangActivity.getStartApp_inter() ==1){
                startAppAd.showAd();
            }
        }

        @Override
        protected void onPause() {
            // The banner is paused only if it exists and its flag is 1, which matches the
            // condition under which onCreate requested an ad.
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    adView.pause();
                }
            }
            super.onPause();
            // This uses getStartApp, which is a different flag from the ones deciding whether the
            // StartApp banner or interstitial is used.
            if(SuhuRewangActivity.getStartApp() ==1){
                startAppAd.onPause();
            }
        }

        @Override
        public void onResume() {
            // super.onResume runs before the ads resume, the reverse of onPause, where the banner
            // is paused before super.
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
                    // Destroying the banner before super.onDestroy releases it while the activity
                    // is still alive.
                    adView.destroy();
                }
            }
            super.onDestroy();
        }

}

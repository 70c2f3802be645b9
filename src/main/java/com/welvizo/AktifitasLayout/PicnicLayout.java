/*
 * Renders a bundled asset HTML page in a WebView and adds AdMob and StartApp banners when the
 * corresponding SuhuRewangActivity flags equal 1. Everything is set up in onCreate. onPause,
 * onResume and onDestroy forward lifecycle events to the ads under the same flags, and
 * onBackPressed calls showInter to request interstitials before finishing.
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

    public class PicnicLayout extends Activity {

        private WebView mWebView;
        /**
         * Assigned in onCreate and null-checked by each lifecycle method that uses it.
         */
        private AdView adView;
        /**
         * Created at field initialisation with this activity as its context, ahead of onCreate,
         * and reused for interstitials and for StartApp's lifecycle hooks.
         */
        private StartAppAd startAppAd = new StartAppAd(this);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The content view must be set before the findViewById calls below can resolve their
            // views.
            setContentView(R.layout.all_activity_suhu);

            mWebView = (WebView) findViewById(R.id.webView3);

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Enables pinch zoom without showing the on-screen zoom buttons.
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);

            // Served from the assets directory packaged with the app.
            mWebView.loadUrl("file:///android_asset/html/05_ddd.html");
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //Handle All Url Request Here
                    view.loadUrl(url);
                    // Returning true after the explicit load keeps link navigation inside this
                    // WebView.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // START ADMOB
            adView = (AdView) findViewById(R.id.adView);
            // The banner takes no space until onAdLoaded shows it, so a disabled or failed banner
            // leaves no empty gap.
            adView.setVisibility(View.GONE);
            Log.d("Admob BANNER", "Status: "+SuhuRewangActivity.getAdmob_Ban());
            // Only a flag of exactly 1 sets up the listener and sends the request; any other value
            // leaves the banner hidden.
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
                        // The error code is logged, and the banner is not shown on this path.
                        Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad "+ i);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        // Visibility changes only here, once an ad has been received.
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
                // Checked independently of the AdMob banner, so both banners can appear together.
                FrameLayout stapLayout = (FrameLayout)findViewById(R.id.frame_startapp);
                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                stapLayout.addView(startAppBanner,bannerParameters);
            }

        }
        @Override
        public void onBackPressed() {
            // Requests any enabled interstitial and then finishes without calling
            // super.onBackPressed.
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
            // Each network has its own flag; if both are 1, two interstitials are requested in a
            // row.
            if (SuhuRewangActivity.getAdmob_Inter() ==1){
                AdmInters.show();
            }
            if (SuhuRewangActivity.getStartApp_inter() ==1){
                startAppAd.showAd();
            }
        }

        @Override
        protected void onPause() {
            // The same flag that controlled loading decides whether the banner is paused, so a
            // banner that was never loaded is left alone.
            if(adView != null){
                if(SuhuRewangActivity.getAdmob_Ban() == 1 ){
                    adView.pause();
                }
            }
            super.onPause();
            // This flag, getStartApp, is separate from the StartApp banner and interstitial flags.
            if(SuhuRewangActivity.getStartApp() ==1){
                startAppAd.onPause();
            }
        }

        @Override
        public void onResume() {
            // super runs first here, while onPause pauses the banner before calling super.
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
                    // The banner is destroyed before super.onDestroy, and only if the flag shows
                    // it was loaded.
                    adView.destroy();
                }
            }
            super.onDestroy();
        }
}

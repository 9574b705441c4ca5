/*
 * Shows a privacy policy web page in a WebView, with a progress bar visible until the page
 * finishes loading. onCreate loads a banner and an interstitial ad, then setupUi configures the
 * WebView and init starts the load; setupUi has to run first because init uses the webview and
 * progress_bar fields it assigns. Back, from the system or the back image, goes to FirstActivity.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PolicyAct extends Activity {
    private InterstitialAd interstitialAd;
    private Context mContext;
    private WebView webview;
    private AdView bannerAdView;
    ImageView back;
    public ProgressBar progress_bar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dlfour_activity_policy);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AudienceNetworkAds.initialize(this);
        loadposter();
        loadbanner();
        mContext = this;

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Hardware acceleration is requested on the window before setupUi chooses the WebView's
        // layer type.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setupUi();
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupUi() {
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        webview = (WebView) findViewById(R.id.wv_privacy_policy);
        WebSettings webSettings = webview.getSettings();
        // JavaScript and DOM storage are on so scripted pages work; overview mode and a
        // single-column layout fit the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true); // allow pinch to zoom
        webSettings.setBuiltInZoomControls(false); // disable the default zoom
        // controls on the page
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // No cache: each opening fetches the page from the network instead of reusing a stored
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // Scrollbars overlay the content outside the padding and fade when idle.
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(true);

        // Hardware layer from KitKat on, software layer on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void init() {
        webview.loadUrl("https://privacy.example/p/privacy-policy_31.html");
        webview.requestFocus();
        // The bar is shown before the client is attached and hidden only by onPageFinished below.
        progress_bar.setVisibility(View.VISIBLE);

        // The client is set after loadUrl; it still receives this load's callbacks because loading
        // proceeds asynchronously. Setting a WebViewClient also keeps links opened from the page
        // inside this WebView rather than handing them to a browser.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    progress_bar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, FirstActivity is started and this activity finished, so
        // back leads there whatever was below in the task.
        Intent die = new Intent(this, FirstActivity.class);
        startActivity(die);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The ads hold this activity, so they go with it.
        interstitialAd.destroy();
        bannerAdView.destroy();
        super.onDestroy();
    }

    private void loadposter() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.poster));
        // Set listeners for the Interstitial Ad
        final InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Shown as soon as it loads, so it can cover the policy page while it is being
                // read.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback

            }
        };
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();

        interstitialAd.loadAd(loadAdConfig);
    }

    private void loadbanner() {
        // Same 50dp banner as the list screen, added to this layout's banner_container.
        bannerAdView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);


        // Launch a request for the load ad
        bannerAdView.loadAd();
    }

}

/*
 * Lists the available remotes in a grid and, when one is tapped, saves its name to the "spwremote"
 * preferences under "CableRemote" and switches to Remotes, which reads that key to pick its code
 * table. onCreate also starts a banner ad and an interstitial that shows itself as soon as it
 * loads, and keeps the application context in a static field for getContext. Back, from the system
 * or the backy image, goes to FirstActivity and ends this activity.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class MainActivity extends Activity {
    private InterstitialAd interstitialAd;

    GridView LIST;
    /**
     * Raw list of remote names from Utl.lst; the same list feeds the adapter, so a grid position
     * indexes it directly in the click handler.
     */
    ArrayList SET_TOP_LIST;
    SharedPreferences sharedPrefs;
    public static Context appContext;
    ImageView backy;
    private AdView bannerAdView;
    ExtraAdapter ADAPTER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dlfour_activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The Audience Network SDK is initialized before either ad is created and loaded.
        AudienceNetworkAds.initialize(this);
        loadposter();
        loadbanner();

        // Static so getContext can supply a context to code that has none; it holds the
        // application's, which outlives this activity.
        appContext = getApplicationContext();

        sharedPrefs = getSharedPreferences("spwremote", MODE_PRIVATE);

        LIST = (GridView) findViewById(R.id.list1);

        backy = (ImageView) findViewById(R.id.backy);
        backy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        SET_TOP_LIST = Utl.lst("remotelist");

        ADAPTER = new ExtraAdapter(this, SET_TOP_LIST);
        LIST.setAdapter(ADAPTER);
        LIST.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View childView, int position, long id) {
                SharedPreferences.Editor editor = sharedPrefs.edit();
                // commit writes synchronously, so the choice is stored before Remotes reads it in
                // its onCreate.
                editor.putString("CableRemote", (String) SET_TOP_LIST.get(position));
                editor.commit();

                Intent go = new Intent(appContext, Remotes.class);
                startActivity(go);
                // Finishing leaves no copy of the list behind; Remotes' back handler starts a
                // fresh MainActivity instead.
                finish();
            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, FirstActivity is started explicitly, so back leads
        // there whatever was below this activity in the task.
        Intent di = new Intent(this, FirstActivity.class);
        startActivity(di);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The ads hold this activity, so they go with it.
        interstitialAd.destroy();
        bannerAdView.destroy();
        super.onDestroy();
    }

    public static Context getContext() {
        return appContext;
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

                // The interstitial is shown the moment it finishes loading, so it appears over
                // this screen shortly after it opens; a failed load reaches the empty onError and
                // nothing is shown.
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
        // Banner in the 50dp-high format whose placement id comes from R.string.banner; it is
        // placed in banner_container and loads in the background.
        bannerAdView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);


        // Launch a request for the load ad
        bannerAdView.loadAd();
    }
}

/*
 * Turns button presses into infrared transmissions for the remote named in the "spwremote"
 * preferences. onCreate loads that remote's code table, sizes the layout in proportion to screen
 * size, and prepares one IR backend according to manufacturer, API level and the LGIRst
 * preference. onClick takes a view, looks up the code stored under its tag and passes it to
 * SendIR, which beeps, vibrates, parses the code into a carrier frequency and a pulse pattern, and
 * sends it through the backend chosen by the same conditions, falling back below KitKat to a
 * reflective call on the "irda" service.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lge.hardware.IRBlaster.IRBlaster;
import com.lge.hardware.IRBlaster.IRBlasterCallback;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class Remotes extends Activity {

    /**
     * Object for the loaded remote whose keys are button tags and whose values are code strings
     * that SendIR parses; null until loadCurrentRemote succeeds.
     */
    JSONObject currentRemote = null;
    public int currentBackgroundColor;
    String savedRemote;
    SharedPreferences preferences;
    static MediaPlayer mPlayer;
    RelativeLayout tmpy;
    ImageView divider1, divider2, divider3;
    LinearLayout chlay, vollay;
    ImageView PowerBtn, imageButton22, imageButton8, imageButton18, imageButton30, imageButton33, imageButton34,imageButton35, imageButton36, imageButton37,imageButton38,imageButton31,imageButton32,imageButton24, imageButton26,imageButton27, imageButton23, imageButton21, imageButton29, imageButton28;
    RelativeLayout themeLayout;
    LinearLayout remoteBG;
    /**
     * Set only by SIR: the "irda" system service and its write_irsend(String) method, found by
     * reflection.
     */
    Object irService;
    Method writeIrsend;
    String scanRemote1 = "TV 00";
    /**
     * When true, ConsumerIrManager patterns are converted from carrier cycles to microseconds
     * before transmit.
     */
    boolean irTakesMicroseconds = false;
    /**
     * Records hasIrEmitter's answer from onCreate.
     */
    public boolean IRb = false;
    /**
     * Read from preferences; when true an LG device below API 23 skips the IRBlaster library and
     * uses ConsumerIrManager like other devices.
     */
    boolean LGIRst = false;
    int count = 0;
    /**
     * Set by the IRBlaster ready callback; until then presses on the IRBlaster path are dropped
     * without sending.
     */
    boolean mIR_ready = false;

    ImageView more, iv_share_app, iv_more_app, iv_rate_app, iv_policy_app, themes, MuteBtn;
    LinearLayout app_popup;


    int currentapiVersion;
    String AVAIL_VERSION, defaultRemote, manufacturer;

    /**
     * At most one of mCIR, CIR and mIRBlaster is set in onCreate, the one the matching branch of
     * SendIR uses; below KitKat on the general path none is, and SendIR falls back to SIR.
     */
    ConsumerIrManagerCompat mCIR;
    ConsumerIrManager CIR;
    IRBlaster mIRBlaster;

    private InterstitialAd interstitialAd;

    private static Context CN;

    /**
     * Callback for the LG IR blaster; only readiness is recorded, in mIR_ready, which SendIR
     * checks before it sends.
     */
    public IRBlasterCallback mIrBlasterReadyCallback = new IRBlasterCallback() {
        @Override
        public void IRBlasterReady() {
            Log.d("IR", "IRBlaster is really ready");
            mIR_ready = true;
        }

        @Override
        public void failure(int error) {
        }

        @Override
        public void learnIRCompleted(int status) {
        }

        @Override
        public void newDeviceId(int id) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dlfour_activity_remote);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AudienceNetworkAds.initialize(this);
        loadposter();
        // CN keeps the application's context for getContext, which outlives this activity.
        CN = getApplicationContext();

        preferences = getSharedPreferences("spwremote", MODE_PRIVATE);
        // Falls back to this remote name when MainActivity has not saved a choice.
        savedRemote = preferences.getString("CableRemote", "Cisco IPN330HD");

        // The "port1" preference, when set, locks this screen to portrait.
        if (preferences.getBoolean("port1", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        Log.e("XX", savedRemote);
        // Has to run before any press, since onClick reads currentRemote.
        loadCurrentRemote(savedRemote);
        AVAIL_VERSION = Build.VERSION.RELEASE;
        currentapiVersion = Build.VERSION.SDK_INT;
        manufacturer = Build.MANUFACTURER;
        // ConsumerIrManager takes microseconds from Android 4.4.3 on, carrier cycles before.
        irTakesMicroseconds = !AVAIL_VERSION.matches("4\\.4(\\.[0-2])?");

        LGIRst = preferences.getBoolean("LGIRst", false);


        chlay = (LinearLayout) findViewById(R.id.chlay);
        themeLayout = (RelativeLayout) findViewById(R.id.layout1);
        vollay = (LinearLayout) findViewById(R.id.vollay);
        remoteBG = (LinearLayout) findViewById(R.id.remoteBG);


        PowerBtn = (ImageView) findViewById(R.id.imageButton1);
        MuteBtn = (ImageView) findViewById(R.id.imageButton6);
        imageButton8 = (ImageView) findViewById(R.id.imageButton8);
        imageButton18 = (ImageView) findViewById(R.id.imageButton18);
        imageButton32 = (ImageView) findViewById(R.id.imageButton32);
        imageButton31 = (ImageView) findViewById(R.id.imageButton31);
        imageButton30 = (ImageView) findViewById(R.id.imageButton30);
        imageButton33 = (ImageView) findViewById(R.id.imageButton33);
        imageButton34 = (ImageView) findViewById(R.id.imageButton34);
        imageButton35 = (ImageView) findViewById(R.id.imageButton35);
        imageButton36 = (ImageView) findViewById(R.id.imageButton36);
        imageButton37 = (ImageView) findViewById(R.id.imageButton37);
        imageButton38 = (ImageView) findViewById(R.id.imageButton38);
        imageButton22 = (ImageView) findViewById(R.id.imageButton22);
        imageButton24 = (ImageView) findViewById(R.id.imageButton24);
        imageButton26 = (ImageView) findViewById(R.id.imageButton26);
        imageButton28 = (ImageView) findViewById(R.id.imageButton28);
        imageButton27 = (ImageView) findViewById(R.id.imageButton27);
        imageButton29 = (ImageView) findViewById(R.id.imageButton29);
        imageButton21 = (ImageView) findViewById(R.id.imageButton21);
        imageButton23 = (ImageView) findViewById(R.id.imageButton23);
        
        
        app_popup = (LinearLayout) findViewById(R.id.app_popup);
        app_popup.setVisibility(View.GONE);
        divider1 = (ImageView) findViewById(R.id.divider1);
        divider2 = (ImageView) findViewById(R.id.divider2);
        divider3 = (ImageView) findViewById(R.id.divider3);


        // Read from the separate "sp" preferences file through get_INT, white when unset.
        currentBackgroundColor = get_INT("color", Color.WHITE);

        themeLayout.setBackgroundResource(R.drawable.remotebackground);


        // The remote body is sized against a 1080x1920 reference: on a 720x1280 screen it becomes
        // 720*615/1080 = 410 by 1280*1815/1920 = 1210 pixels, centered.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 615 / 1080,
                getResources().getDisplayMetrics().heightPixels * 1815 / 1920);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        remoteBG.setLayoutParams(relativeParams);

        RelativeLayout.LayoutParams relativeParams1 = new RelativeLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 518 / 1080,
                 getResources().getDisplayMetrics().heightPixels * 518 / 1920);
        // Both popup margins scale with width, 120 and 140 reference pixels, although the popup's
        // height scales with screen height.
        relativeParams1.setMargins(getResources().getDisplayMetrics().widthPixels * 120/ 1080,  getResources().getDisplayMetrics().widthPixels * 140/ 1080, 0, 0);
        app_popup.setLayoutParams(relativeParams1);


        SetUILinear(chlay, 78, 241);
        SetUILinear(vollay, 78, 241);
        SetUIRelative(PowerBtn, 102, 82);
        SetUIRelative(MuteBtn, 102, 82);
        SetUIRelative(imageButton8, 158, 78);
        SetUIRelative(imageButton18, 158, 78);
        SetUIRelative(imageButton30, 158, 78);
        SetUIRelative(imageButton31, 158, 78);
        SetUIRelative(imageButton32, 158, 78);
        SetUIRelative(imageButton33, 108, 108);
        SetUIRelative(imageButton34, 108, 108);
        SetUIRelative(imageButton35, 75, 75);
        SetUIRelative(imageButton36, 108, 110);
        SetUIRelative(imageButton37, 108, 110);
        SetUIRelative(imageButton38, 108, 110);
        SetUIRelative(imageButton22, 108, 108);
        SetUIRelative(imageButton28, 108, 107);
        SetUIRelative(imageButton24, 108, 108);
        SetUIRelative(imageButton26, 108, 108);
        SetUIRelative(imageButton27, 108, 108);
        SetUIRelative(imageButton29, 108, 108);
        SetUIRelative(imageButton21, 108, 108);
        SetUIRelative(imageButton23, 108, 108);

        // One shared params object for imageButton23 and imageButton29: it replaces the sizes
        // SetUIRelative gave them above with the same 108-unit square, adds right alignment to the
        // parent, and has to come after those calls or they would overwrite it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 108 / 1080,
                getResources().getDisplayMetrics().widthPixels * 108 / 1080);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        imageButton23.setLayoutParams(params);
        imageButton29.setLayoutParams(params);

        // This branch order matches SendIR: HTC below API 23 first, then LG below 23 without
        // LGIRst (LG's IR blaster, set up in the last branch), then ConsumerIrManager from KitKat on.
        if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {

                mCIR = ConsumerIrManagerCompat.createInstance(getApplicationContext());
                mCIR.start();
            } catch (Exception e) {
                Log.e("IR", "Error HTC IR API 19.");
            }
        } else if (!manufacturer.equalsIgnoreCase("lge") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || LGIRst) {
            // Below KitKat nothing is prepared here and SendIR uses SIR instead.
            if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                boolean hasIr = false;
                CIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

                try {
                    // Any exception from the emitter check is only logged and leaves IRb false.
                    hasIr = CIR.hasIrEmitter();
                    if (hasIr) {
                        IRb = true;
                    } else {
                        IRb = false;
                    }
                }
                catch (Exception e) {
                    Log.i("LL", e.toString());
                }

            }
        } else {
            // The library reports readiness asynchronously through mIrBlasterReadyCallback, so
            // presses before IRBlasterReady are not sent.
            mIRBlaster = IRBlaster.getIRBlaster(this, mIrBlasterReadyCallback);
        }

    }


    /**
     * Returns commit's result, true when the value was written; the "sp" file is separate from
     * "spwremote", which holds the remote choice.
     */
    public boolean save_INT(String key, int value) {
        /* Saves an integer in the "sp" preferences */
        SharedPreferences preferences = getSharedPreferences("sp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public int get_INT(String key, int value) {
        /* Reads an integer from the "sp" preferences */
        SharedPreferences preferences = getSharedPreferences("sp", MODE_PRIVATE);
        return preferences.getInt(key, value);
    }

    /**
     * Both sides scale with screen width from a 1080-wide reference, keeping the aspect: with 720
     * pixels, 158x78 becomes 105x52, since integer division truncates.
     */
    public void SetUIRelative(View v, int w, int h) {
        v.setLayoutParams(new RelativeLayout.LayoutParams(getResources()
                .getDisplayMetrics().widthPixels
                * w
                / 1080, getResources().getDisplayMetrics().widthPixels * h
                / 1080));

    }
    /**
     * Same width-based scaling as SetUIRelative, producing LinearLayout.LayoutParams instead.
     */
    public void SetUILinear(View v, int w, int h) {
        v.setLayoutParams(new LinearLayout.LayoutParams(getResources()
                .getDisplayMetrics().widthPixels
                * w
                / 1080, getResources().getDisplayMetrics().widthPixels * h
                / 1080));

    }

    public static Context getContext() {
        return CN;
    }


    /**
     * Utl reads the named file from cablecodes/, and the object stored under the same name inside
     * it becomes currentRemote; any exception is printed and skips setTitle.
     */
    private void loadCurrentRemote(String currentRemoteName) {
        preferences = getSharedPreferences("spwremote", MODE_PRIVATE);

        try {
            currentRemote = Utl.getJSONObjectFromFile(currentRemoteName, "cablecodes/");
            currentRemote = currentRemote.getJSONObject(currentRemoteName);
            setTitle(currentRemoteName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View v) {
        // optString with a null default turns a tag that has no code into null, for which SendIR
        // still beeps and vibrates but sends nothing.
        SendIR(currentRemote.optString((String) v.getTag(), null));
    }


    public void SendIR(String hex) {
        // Feedback comes first: a beep and a 40 ms vibration on every call, including when hex is
        // null.
        Sound_Beep.PlaySound(this);

        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(40);


        if (hex !=null)
        {
            // Codes starting with "0000 " are rewritten by Utl's Pronto conversion into the same
            // comma-separated form as the rest.
            if (hex.startsWith("0000 ")) {
                hex = Utl.convertProntoHexStringToIntString(hex);
            }
            String[] parts = hex.split(",");

            // The first field is the carrier frequency in hertz and the rest are the on/off
            // durations; a non-numeric field makes parseInt throw NumberFormatException out of
            // SendIR.
            int freq = Integer.parseInt(parts[0]);

            int[] pattern = new int[parts.length - 1];
            for (int i = 0; i < parts.length - 1; i++) {
                pattern[i] = Integer.parseInt(parts[i + 1]);
            }

            // Same branch order as onCreate, so each branch uses the backend prepared there.
            if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try {
                    mCIR.transmit(freq, pattern);

                } catch (Exception e) {
                    Log.e(" IR ", "Error HTC IR transmitting.");
                    e.printStackTrace();
                }

            } else if (manufacturer.equalsIgnoreCase("lge") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !LGIRst) {
                try {
                    int[] patternUs = new int[pattern.length];

                    for (int i = 0; i < pattern.length; i++) {
                        // Durations arrive in carrier cycles and IRBlaster takes microseconds: at
                        // 38000 Hz, 38 cycles become 1000000*38/38000 = 1000 µs.
                        patternUs[i] = (int) ((1000000f * pattern[i]) / freq);
                    }
                    // Before the ready callback fires, the press is dropped without error.
                    if (mIR_ready) {
                        mIRBlaster.sendIRPattern(freq, patternUs);
                    }

                } catch (Exception e) {
                    Log.e(" IR ", "Error LGE IR transmitting.");
                    e.printStackTrace();
                }

            } else if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                try {
                    // Converted in place by the same formula as the IRBlaster path; on 4.4 to
                    // 4.4.2 the cycle counts go to transmit unchanged.
                    if (irTakesMicroseconds) {
                        for (int i = 0; i < pattern.length; i++) {
                            pattern[i] = (int) ((1000000f * pattern[i]) / freq);
                        }
                    }

                    CIR.transmit(freq, pattern);
                } catch (Exception e) {
                    Log.e(" IR ", "Error IR transmitting.");
                    e.printStackTrace();
                }
            } else {
                // SIR receives the comma-separated string, after any Pronto conversion, not the
                // parsed pattern.
                SIR(hex);
            }
        }
    }


    /**
     * Looks up the "irda" system service and calls its write_irsend(String) by reflection; a
     * missing service or method makes getClass or getMethod throw, and the exception is printed
     * and logged.
     */
    public void SIR(String patterns)
    {
        try
        {
            irService = getSystemService("irda");
            writeIrsend = irService.getClass().getMethod("write_irsend", new Class[]{String.class});
            writeIrsend.invoke(irService,patterns);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("Sam IR ","Error transmitting...");
        }

    }

    /**
     * Stores the current remote's name under "Cablefav" in "spwremote", next to the "CableRemote"
     * choice.
     */
    public void Addfav(View v)
    {


        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Cablefav", savedRemote);
        editor.commit();
    }


    @Override
    public void onBackPressed() {
        // Back returns to MainActivity's list, which finished itself when this screen opened.
        super.onBackPressed();
        Intent go = new Intent(this, MainActivity.class);
        startActivity(go);
        finish();
    }


    @Override
    protected void onDestroy() {
        // The ad holds this activity, so it goes with it.
        interstitialAd.destroy();
        // No banner is created on this screen, so only the interstitial is destroyed.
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

                // Shown as soon as it loads, covering the remote until dismissed.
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

}

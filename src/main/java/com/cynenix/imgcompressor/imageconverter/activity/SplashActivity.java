/*
 * The start-up runs as a chain of callbacks. onCreate requests the consent update, and
 * SplashCallbacks, listening for both its success and its failure, leads to initAds, which starts
 * the ads SDK and fetches remote config, whose completion also goes to SplashCallbacks.
 * loadSplashAd then starts the ad with the unit id in d_2.H and arms a timeout. The ad's
 * dismissal, a failed load or the timeout each end in openNextScreen, which finishes the splash,
 * so only the first of them takes effect.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.se;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.ads.AppOpenManagerForSplash;
import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import app.ui2.IdWrapper;
import app.ui2.SplashCallbacks;

import callbacks.DisplayCallback;
import callbacks.SplashLoadCallback;

import listeners.SplashListener;

/**
 * The launcher. It runs the consent update, starts the ads SDK, fetches the ad unit ids from
 * remote config and shows the splash app-open ad, then opens the language screen on the first run
 * and the main screen afterwards.
 */
public final class SplashActivity extends AppCompatActivity {
    public static int initialValue = 0;
    /** The splash moves on by itself when no ad is on screen this long after the ad load starts. */
    public static final long AD_TIMEOUT_MS = 8000;

    public FirebaseRemoteConfig remoteConfig;
    /** Whether the failed remote config fetch has already been retried once. */
    public Boolean configFetchRetried = Boolean.FALSE;
    public SplashCallbacks callbacks;
    public AppOpenManagerForSplash appOpenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Created first because it serves below as the consent success and failure listener, and
        // later as the remote config completion listener.
        callbacks = new SplashCallbacks(this);
        appOpenManager = new AppOpenManagerForSplash(getApplication());
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Google's public sample ad units, used until remote config hands out the real ones.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("Admob_App_Id", "ca-app-pub-3940256099942544~3347511713");
        defaults.put("Admob_Splash_Native_Advance", "ca-app-pub-3940256099942544/2247696110");
        defaults.put("Admob_Splash_Interstitial", "ca-app-pub-3940256099942544/1033173712");
        defaults.put("Admob_Main_Interstitial", "ca-app-pub-3940256099942544/1033173712");
        defaults.put("Admob_Main_Adaptive_Banner", "ca-app-pub-3940256099942544/9214589741");
        defaults.put("Admob_Main_Native_Advance", "ca-app-pub-3940256099942544/2247696110");
        defaults.put("Admob_App_Open_Id", "ca-app-pub-3940256099942544/9257395921");
        // The defaults are applied asynchronously and not awaited here; the fetch that may replace
        // them starts only once the consent step has led to initAds.
        remoteConfig.setDefaultsAsync(defaults);
        // Success asks for the consent form, failure goes straight on; both end in initAds.
        UserMessagingPlatform.getConsentInformation(this)
                .requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), callbacks, callbacks);
    }

    public void initAds() {
        // The fetch starts right after this call, without waiting for the SDK's
        // initialization-complete listener.
        MobileAds.initialize(this, new IdWrapper(1));
        fetchRemoteConfig();
    }

    public void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(callbacks);
    }

    public void loadSplashAd() {
        // Marks the splash ad flow as running until openNextScreen clears it.
        com.bumptech.glide.d_2.G = true;
        // Both callbacks are placed on the manager before the load starts, so the load result and
        // the later dismissal find them there.
        appOpenManager.adCallback = new SplashLoadCallback(this, appOpenManager);
        appOpenManager.adDisplayCallback = new DisplayCallback(new SplashListener(this));
        se.a(this, com.bumptech.glide.d_2.H, new AdRequest.Builder().build(), appOpenManager.adCallback);
        // An ad on screen moves on when it is dismissed; without one the splash moves on here.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The delay counts from this call. If the ad is still loading after 8000 ms, the
            // splash leaves anyway, and an ad that loads later is dropped by SplashLoadCallback's
            // isFinishing check.
            if (!AppOpenManagerForSplash.adShowing) {
                openNextScreen(this);
            }
        }, AD_TIMEOUT_MS);
    }

    /**
     * Opens LanguageActivity on the first run and MainActivity afterwards, once only: the splash is
     * finishing after the first call.
     */
    public static void openNextScreen(SplashActivity activity) {
        // The timeout, a failed load and the ad's dismissal can all call this; the guard lets only
        // the first one through.
        if (activity.isFinishing()) {
            return;
        }
        com.bumptech.glide.d_2.G = false;
        // Writing "splash" tells LanguageActivity that it was reached from here, so Back there
        // leaves the app instead of opening the main screen.
        activity.getSharedPreferences("preview", MODE_PRIVATE).edit().putString("activity_name", "splash").apply();
        // firstTime defaults to false, so a fresh install, or any install where the flag was never
        // written, goes to LanguageActivity.
        boolean onboarded = activity.getSharedPreferences("Prefs", MODE_PRIVATE).getBoolean("firstTime", false);
        activity.startActivity(new Intent(activity, onboarded ? MainActivity.class : LanguageActivity.class));
        // finish makes isFinishing true, which is what the guard above and SplashLoadCallback
        // test.
        activity.finish();
    }
}

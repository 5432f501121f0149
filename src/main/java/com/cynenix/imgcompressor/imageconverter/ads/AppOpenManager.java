/*
 * Loads an app-open ad and shows it each time the app process comes to the foreground. The
 * constructor registers for process lifecycle events and for per-activity callbacks. The activity
 * callbacks keep currentActivity up to date, and the process ON_START event runs onStart. onStart
 * shows a held ad that is still fresh; otherwise it calls loadAd, which builds a request and hands
 * AppOpenLoadCallback a reference to this manager. This class never assigns appOpenAd from a load
 * result or sets loadTime; isAdAvailable only reads them.
 */
package com.cynenix.imgcompressor.imageconverter.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.se;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;
import com.cynenix.imgcompressor.imageconverter.activity.SplashActivity;

import app.ui2.AdStateCallback;

import callbacks.AppOpenLoadCallback;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final com.cynenix.imgcompressor.imageconverter.ads.App app;
    /**
     * Null until a load result is stored, and set back to null by loadAd before each new request.
     */
    public se appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    public Activity currentActivity;
    // the first load is delayed
    public Boolean firstLoad = true;
    /**
     * Milliseconds since the epoch, compared with Date.getTime() in isAdAvailable; stays zero
     * until something sets it.
     */
    public long loadTime = 0;
    public Dialog loadingDialog;

    /**
     * The application's callback list holds this manager, so it stays alive even though App keeps
     * no reference to it.
     */
    public AppOpenManager(com.cynenix.imgcompressor.imageconverter.ads.App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // A fresh ad is already held, so it is kept and no request is sent.
            return;
        }
        appOpenAd = null; // an ad held now is over four hours old: it is dropped and replaced

        loadCallback =
                new AppOpenLoadCallback(this);
        AdRequest.Builder request = new AdRequest.Builder();
        // This one request is used both by the delayed task and by the immediate branch.
        AdRequest appOpenAdLoadCallback = request.build();

        if (firstLoad) // first load waits before requesting
        {
            // The task runs on the main thread after 6000 ms (6 seconds). firstLoad turns false
            // only when the task runs, so any loadAd call within those 6 seconds also takes this
            // branch and schedules another delayed request.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                            se.a(app,
                                    d_2.H,
                                    appOpenAdLoadCallback, loadCallback);
                            firstLoad = false;
                    },
                    6000);
        } else {
            // An expired ad was dropped above, so a new request is sent here too.
            if (appOpenAd == null) { // No ad loaded yet.
                se.a(app,
                        d_2.H,
                        appOpenAdLoadCallback, loadCallback);
                Log.d("app_open_ad_chk", "first app open ad load: handler first time false");
            }
        }
    }

    /**
     * Example: an ad loaded at time T is usable up to T + 14,399,999 ms. At T + 14,400,000 (4 h ×
     * 3600 s × 1000 ms) it no longer counts, and the next onStart requests a new one. A null ad is
     * never available, whatever loadTime holds.
     */
    public final boolean isAdAvailable() {
        // an ad counts only if it was loaded less than four hours ago
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "ad showing" + d_2.C);
        // d_2.C is logged just above and must be false for the show path to run. If it is true, or
        // no fresh ad is held, the else branch loads instead.
        if (!d_2.C && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            if (isAdAvailable()) {
                // The callback gets this manager and is attached before show, so it is in place
                // when the ad opens.
                AdStateCallback adStateCallback = new AdStateCallback(1, this);

                appOpenAd.setFullScreenContentCallback(adStateCallback);
                // While a splash or onboarding activity is current, or while d_2.G is true,
                // neither the dialog nor the ad is shown. The ad stays held, so a later start can
                // still show it while it is fresh.
                if (!(currentActivity instanceof SplashActivity)
                        && !(currentActivity instanceof OnboardingActivity)
                        && !d_2.G) {
                    loadingDialog = new Dialog(currentActivity, android.R.style.Theme_Light);
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    loadingDialog.setContentView(R.layout.loading_ad);

                    // The transparent background leaves only the loading_ad layout visible. Making
                    // the dialog non-cancelable keeps the Back key from dismissing it.
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    loadingDialog.setCancelable(false);
                    if (currentActivity != null) {
                        // The dialog goes up first, then the ad is shown on the same activity.
                        loadingDialog.show();
                        appOpenAd.show(currentActivity);
                    }
                }
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // This path covers a missing or stale ad and also the d_2.C case. loadAd returns at
            // once if a fresh ad is still held.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle saveInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // currentActivity follows the most recently started or resumed activity. onStart uses it
        // as the host for the dialog and the ad.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current. It stays null
        // until the next start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }
}

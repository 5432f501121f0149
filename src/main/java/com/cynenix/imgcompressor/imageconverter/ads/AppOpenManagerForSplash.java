/*
 * Tracks the activity currently in front and holds an ad with its load and display callbacks in
 * public fields, which this class never assigns itself. The constructor registers it for
 * per-activity callbacks and as a process lifecycle observer. Of the callbacks, only created,
 * resumed and destroyed do any work.
 */
package com.cynenix.imgcompressor.imageconverter.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.se;

import callbacks.SplashLoadCallback;

public class AppOpenManagerForSplash implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static boolean adShowing = false;
    public final Application application;
    public se appOpenAd = null;
    public Activity currentActivity;
    public SplashLoadCallback adCallback;
    public callbacks.DisplayCallback adDisplayCallback;

    public AppOpenManagerForSplash(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Unlike AppOpenManager, the current activity is taken on creation and on resume, not on
        // start.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked activity clears the reference, so destroying an older activity lower in
        // the back stack leaves the current one in place.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }
}

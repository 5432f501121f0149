/*
 * Application entry point: it publishes itself through app.core.ContextHolder, starts the Mobile
 * Ads SDK, sets up app-open ads and gets the Firebase Analytics instance.
 */
package com.cynenix.imgcompressor.imageconverter.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui2.IdWrapper;

public class App extends Application {

    public static final int initialValue = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        app.core.ContextHolder.context = this;
        MobileAds.initialize(this, new IdWrapper(1));

        // The constructor's lifecycle registrations keep the manager reachable. Calling onStart
        // here finds no ad yet, so it starts the first, delayed load.
        AppOpenManager appOpenManager = new AppOpenManager(this);
        appOpenManager.onStart();

        // Initialize Firebase Analytics
        FirebaseAnalytics.getInstance(this);
    }

}

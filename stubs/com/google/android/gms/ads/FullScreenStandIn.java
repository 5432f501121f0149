// Part of the Google Mobile Ads SDK stand-in (no ads service here): what the full-screen ads
// (interstitial, app-open) share. A load hands back a new ad; a show reports shown and, a little later,
// dismissed, through the callback the app set; with MobileAds.failForTest both fail. Every callback is
// posted to the main thread, as the SDK delivers them.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;

import java.util.function.Supplier;

public abstract class FullScreenStandIn {
    private de1 callback;

    protected static <T> void postLoad(AdLoadCallback<T> loadCallback, Supplier<T> newAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failForTest) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.onAdLoaded(newAd.get());
            }
        });
    }

    public void setFullScreenContentCallback(de1 callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored and nothing appears on screen.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (MobileAds.failForTest) {
            handler.post(() -> {
                if (callback != null) callback.g(new yv0(0, "The ad can not be shown."));
            });
            return;
        }
        handler.post(() -> {
            if (callback != null) callback.h();
        });
        // Dismissal fires by itself after 500 ms; a real full-screen ad is dismissed when the user
        // closes it.
        handler.postDelayed(() -> {
            if (callback != null) callback.f();
        }, 500);
    }
}

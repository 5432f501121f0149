// Stand-in for the Google Mobile Ads SDK's InterstitialAd (no ads service here): a load hands back a
// new ad, a show reports shown and, a little later, dismissed; with MobileAds.failForTest both fail.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;

public class InterstitialAd {
    private de1 callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failForTest) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(de1 callback) {
        this.callback = callback;
    }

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
        handler.postDelayed(() -> {
            if (callback != null) callback.f();
        }, 500);
    }
}

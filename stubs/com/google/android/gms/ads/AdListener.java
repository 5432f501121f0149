// Stand-in for the Google Mobile Ads SDK's AdListener: told on the main thread how a native ad load ended.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

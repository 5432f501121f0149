// Stand-in for the Google Mobile Ads SDK's InterstitialAd (no ads service here): a load hands back a
// new ad, a show reports shown and, a little later, dismissed; with MobileAds.failForTest both fail.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;

public class InterstitialAd extends FullScreenStandIn {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Context, unit id and request go unused; the SDK fetches an ad for that unit.
        postLoad(loadCallback, InterstitialAd::new);
    }
}

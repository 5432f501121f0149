// Stand-in for the Google Mobile Ads SDK's AppOpenAd (under the name se that the app uses; a(...) is its load):
// a load hands back a new ad, a show reports shown and, a little later, dismissed; with
// MobileAds.failForTest both fail.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;

public class se extends FullScreenStandIn {

    /**
     * Ignores context, adUnitId and request, which a real load sends for that unit.
     */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<se> loadCallback) {
        postLoad(loadCallback, se::new);
    }
}

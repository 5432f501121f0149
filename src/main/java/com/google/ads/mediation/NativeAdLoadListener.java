/*
 * Both outcomes of the ad load treat the text view the same way, and a failure also logs its
 * message under the adchk tag.
 */
package com.google.ads.mediation;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.helper.NativeAdHelper;

/**
 * The app's listener for the privacy dialog's native ad (not the mediation library): the "loading
 * ad" text goes once the load has ended, loaded or not.
 */
public final class NativeAdLoadListener extends AdListener {
    public final int kind;
    public final NativeAdHelper helper;
    public final TextView loadingText;

    public NativeAdLoadListener(int kind, NativeAdHelper helper, TextView loadingText) {
        this.kind = kind;
        this.helper = helper;
        this.loadingText = loadingText;
    }

    @Override
    public void onAdLoaded() {
        // loadingText may be null, in which case neither callback changes any view.
        if (loadingText != null) {
            loadingText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("adchk", "native ad failed to load: " + error.message);
        if (loadingText != null) {
            loadingText.setVisibility(View.GONE);
        }
    }
}

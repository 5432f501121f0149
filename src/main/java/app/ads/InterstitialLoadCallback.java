/*
 * Receives the outcome of one interstitial load and writes it to the q_2 slot picked by tag, where
 * DelayedAction.showCachedAd reads u.
 */
package app.ads;

import android.util.Log;

import androidx.emoji2.text.q_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial: tag 0 in q_2.u (main), tag 1 in q_2.v (splash and onboarding).
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int tag;

    public InterstitialLoadCallback(int tag) {
        this.tag = tag;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Any tag other than 0 writes to v.
        if (tag == 0) {
            q_2.u = ad;
        } else {
            q_2.v = ad;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load empties the slot, so a later show attempt runs its step directly instead
        // of reusing an older ad.
        if (tag == 0) {
            q_2.u = null;
        } else {
            q_2.v = null;
        }
        Log.d("adchk", "interstitial " + tag + " failed to load: " + error.message);
    }
}

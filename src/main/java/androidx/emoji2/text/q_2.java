/*
 * Both fields are mutable statics shared by InterstitialLoadCallback, o_2 and
 * DelayedAction.showCachedAd; null means no ad is ready.
 */
package androidx.emoji2.text;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's cached interstitials (not emoji2): u is the main one, v the splash and onboarding one.
 * The load callback sets them and the shown callbacks clear them.
 */
public final class q_2 {
    public static InterstitialAd u;
    public static InterstitialAd v;
}

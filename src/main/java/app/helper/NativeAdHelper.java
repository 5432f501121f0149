/*
 * A plain state holder with no behaviour. screen and context start as the owner and can be
 * reassigned, while owner and kind stay fixed.
 */
package app.helper;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native ad of one screen: owner and context are the screen's Context, screen the screen
 * the ad is bound for, shownAd the ad shown last, destroyed when the next one arrives.
 */
public final class NativeAdHelper {
    public final Context owner;
    public final int kind;
    public NativeAd shownAd;
    public Object screen;
    public Context context;

    public NativeAdHelper(Context owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.screen = owner;
        this.context = owner;
    }
}

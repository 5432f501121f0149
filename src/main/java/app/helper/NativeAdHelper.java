package app.helper;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native ad of one screen: owner and v are the screen's Context, u the screen the ad is
 * bound for, t the ad shown last, destroyed when the next one arrives.
 */
public final class NativeAdHelper {
    public final Context owner;
    public final int kind;
    public NativeAd t;
    public Object u;
    public Context v;

    public NativeAdHelper(Context owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.u = owner;
        this.v = owner;
    }
}

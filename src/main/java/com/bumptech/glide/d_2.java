/*
 * Holds process-wide mutable flags, the click counter and the ad unit ids as static fields, which
 * the activities and ad callbacks read and write directly with no locking, plus one drawable
 * lookup.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * App-wide state (the app's own class, not Glide).
 * C: a full-screen ad or the trip to the app settings is on screen, so no app-open ad may show.
 * D: the interstitial click counter. E: a converter screen was opened. F: a tap on a home-list
 * row may open its detail screen. G: the splash ad flow is running.
 * H..L: the ad unit ids from remote config (app open, splash interstitial, main interstitial,
 * native advanced, adaptive banner).
 */
public final class d_2 {
    public static boolean C;
    public static int D;
    public static boolean E;
    public static boolean F = true;
    public static boolean G;
    public static String H;
    public static String I;
    public static String J;
    public static String K;
    public static String L;

    private d_2() {
    }

    /**
     * Looks the resource up through ContextCompat, which resolves it against the context's theme.
     */
    public static Drawable o(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}

// Stand-in for the Google Mobile Ads SDK entry point (no ads service can be reached here): start-up
// only reports completion. failForTest is the failure switch of every ad stand-in; only a test sets it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** When true, loads report onAdFailedToLoad and shows report a failed show. */
    public static boolean failForTest = false;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}

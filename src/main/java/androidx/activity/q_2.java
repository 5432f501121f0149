package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import compatui.BackInvokedCallback;

public abstract class q_2 {
    public static void registerOverlayCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        // At PRIORITY_OVERLAY this callback runs before callbacks registered at PRIORITY_DEFAULT.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}

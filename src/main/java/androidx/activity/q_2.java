/*
 * Registers a back-invoked callback on an API 33 dispatcher at priority 1000000, the platform's
 * overlay priority.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import compatui.BackInvokedCallback;

public abstract class q_2 {
    public static void i(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}

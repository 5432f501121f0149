/*
 * Adds no behaviour: inset handling comes from PaddingInsetsListener, which receives kind
 * unchanged.
 */
package handlers;

import android.app.Activity;

import insets.PaddingInsetsListener;

/**
 * The onboarding screen's name for PaddingInsetsListener.
 */
public final class ActivityInsetsListener extends PaddingInsetsListener {
    public ActivityInsetsListener(int kind, Activity activity) {
        super(kind);
    }
}

/*
 * A static slot that code without its own Context, such as NotificationChannels, reads; it is null
 * until set.
 */
package app.core;

import android.content.Context;

/**
 * The application context, set in App.onCreate.
 */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}

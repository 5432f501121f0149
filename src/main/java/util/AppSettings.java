package util;

import android.content.Context;

import app.compress.AppPreferences;

/**
 * Reads the saved UI language (stored by AppPreferences).
 */
public final class AppSettings {
    private AppSettings() {
    }

    public static String getLanguage(Context context) {
        return AppPreferences.getLanguage(context);
    }
}

package util;

import android.content.Context;

import app.compress.AppPreferences;

/**
 * Reads the saved UI language (stored by AppPreferences).
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static String getLanguage(Context context) {
        return AppPreferences.getLanguage(context);
    }
}

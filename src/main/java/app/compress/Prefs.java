package app.compress;

import android.content.Context;

/**
 * Reads the saved sort key and language (stored by AppPreferences).
 */
public final class Prefs {
    private Prefs() {
    }

    public static String getSortBy(Context context) {
        return AppPreferences.getSortKey(context);
    }

    public static String getLanguage(Context context) {
        return AppPreferences.getLanguage(context);
    }
}

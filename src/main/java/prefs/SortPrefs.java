package prefs;

import android.content.Context;

import app.compress.AppPreferences;

/**
 * Reads the saved sort key (stored by AppPreferences): "name", "date" or "size", "date" by default.
 */
public final class SortPrefs {
    private SortPrefs() {
    }

    public static String getSortKey(Context context) {
        return AppPreferences.getSortKey(context);
    }
}

package compress;

import android.content.Context;

import app.compress.AppPreferences;

/**
 * Reads the saved UI language (stored by AppPreferences).
 */
public final class LanguageStore {
    private LanguageStore() {
    }

    public static String currentLanguage(Context context) {
        return AppPreferences.getLanguage(context);
    }
}

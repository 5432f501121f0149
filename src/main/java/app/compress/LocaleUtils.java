package app.compress;

import android.content.Context;

/**
 * Reads the saved UI language (stored by AppPreferences).
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static String getLanguageCode(Context context) {
        return AppPreferences.getLanguage(context);
    }
}

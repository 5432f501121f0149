package app.compress;

import android.content.Context;

/**
 * Reads the saved UI language (stored by AppPreferences) for BaseLocaleActivity.
 */
public final class LocaleStore {
    public final int tag;

    public LocaleStore(int tag) {
        this.tag = tag;
    }

    public static String getSavedLanguage(Context context) {
        return AppPreferences.getLanguage(context);
    }
}

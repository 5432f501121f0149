/*
 * Wraps one private SharedPreferences file in static getters and setters. Each call opens the file
 * by name, so any Context works and no instance is kept. The setters use apply, which updates the
 * in-memory copy at once and writes to disk in the background, so a read made straight after a set
 * already sees the new value.
 */
package app.compress;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import loader.MediaLoader;

/**
 * The app's stored settings, all in the "Prefs" file: the UI language, the sort key and the sort
 * direction flags "asc" and "dec". Every screen reads the language and the sort key here.
 */
public final class AppPreferences {
    public static final String FILE = "Prefs";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_SORT = "sortBy";
    public static final String DEFAULT_LANGUAGE = "en";
    public static final String DEFAULT_SORT = "date";

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setLanguage(Context context, String code) {
        store(context).edit().putString(KEY_LANGUAGE, code).apply();
    }

    /** The saved language code, or "en" when none is saved. */
    public static String getLanguage(Context context) {
        // Reading with a null default keeps the fallback in one constant. A stored value is
        // returned unchanged, even if it is not a known code.
        String code = store(context).getString(KEY_LANGUAGE, null);
        return code != null ? code : DEFAULT_LANGUAGE;
    }

    /**
     * asc and dec are separate keys, so both can be true or both false; nothing here keeps them
     * exclusive.
     */
    public static void setAscending(Context context, boolean ascending) {
        store(context).edit().putBoolean("asc", ascending).apply();
    }

    public static void setDescending(Context context, boolean descending) {
        store(context).edit().putBoolean("dec", descending).apply();
    }

    public static void setSortKey(Context context, String key) {
        store(context).edit().putString(KEY_SORT, key).apply();
    }

    /** "name", "date" or "size"; "date" when none is saved. */
    public static String getSortKey(Context context) {
        String key = store(context).getString(KEY_SORT, null);
        return key != null ? key : DEFAULT_SORT;
    }

    /** The legacy image picker, started from the gallery screen on older Android versions. */
    public static MediaLoader loaderFor(GalleryActivity activity) {
        // Builds a new loader on every call; nothing is cached.
        return new MediaLoader(activity);
    }
}

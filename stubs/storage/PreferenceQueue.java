// Compile copy of Firebase Messaging's SharedPreferencesQueue; no job runs it.
package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Unlike Firebase's queue, entries are never persisted here.
 */
public final class PreferenceQueue {
    public final ArrayDeque entries = new ArrayDeque();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

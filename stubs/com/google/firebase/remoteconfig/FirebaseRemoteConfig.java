// Stand-in for Firebase Remote Config (the Firebase SDK and its server can't be had here): it answers
// the defaults the app sets. A fetch reaches no server, so it activates nothing new: its Task succeeds
// with false, completed on the main thread after a post; the real Task then posts its listeners there.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {

    /** How many of the coming fetches fail; only a test sets it. */
    public static int failingFetches;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        // Counted per call: with failingFetches 2, the next two calls fail and later ones give
        // false.
        boolean fail = failingFetches > 0;
        if (fail) {
            failingFetches--;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                source.setException(new Exception("The config fetch failed"));
            } else {
                source.setResult(Boolean.FALSE);
            }
        });
        return source.getTask();
    }

    /**
     * Only strings can be read here; the real class also has getBoolean, getLong and getDouble.
     */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}

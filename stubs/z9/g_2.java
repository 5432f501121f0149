// Compile copy of Firebase Remote Config's ConfigMetadataClient; no job runs it.
package z9;

import android.content.SharedPreferences;

public final class g_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public g_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** Records a failed fetch. */
    public void c() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** Records a throttled fetch. */
    public void d() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}

// Compile copy of ComponentActivity's Back fallback runnable (androidx.activity) under the name the app uses; no job
// runs it.
package androidx.activity;

public final class d_2 implements Runnable {
    public final p_2 activity;
    public final int t;

    public d_2(p_2 activity, int t) {
        this.activity = activity;
        this.t = t;
    }

    /** With no callback to take Back, the activity's default applies: it finishes. */
    @Override
    public void run() {
        activity.finish();
    }
}

// Compile copy of Firebase Messaging's service wake-lock timeout (WithinAppServiceConnection's
// BindRequest); no job runs it.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WakeLockTimeout {
    public final Intent intent;
    public final Completion completion = new Completion();

    public WakeLockTimeout(Intent intent) {
        this.intent = intent;
    }

    /** The request's completion source. */
    public static final class Completion {
        public final TaskCompletionSource source = new TaskCompletionSource();

        public void complete(Object result) {
            source.setResult(result);
        }
    }
}

// Compile copy of Firebase Messaging's FcmBroadcastProcessor; no job runs it.
package v9;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class h_2 {
    public static final Object c = new Object();

    /** Hands the intent to the messaging service; the task carries -1 when the service started, 404 when none was found. */
    public static Task a(Context context, Intent intent) {
        return Tasks.forResult(context.startService(intent) != null ? -1 : 404);
    }
}

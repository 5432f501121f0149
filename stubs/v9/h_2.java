// Compile copy of Firebase Messaging's FcmBroadcastProcessor; no job runs it.
package v9;

import android.content.Context;
import android.content.Intent;

import f7.i_2;

public final class h_2 {
    public static final Object c = new Object();

    /** Hands the intent to the messaging service; the task carries -1 when the service started, 404 when none was found. */
    public static i_2 a(Context context, Intent intent) {
        i_2 task = new i_2();
        task.result = context.startService(intent) != null ? -1 : 404;
        return task;
    }
}

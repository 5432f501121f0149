// Compile copy of Firebase Messaging's EnhancedIntentService; no job runs it.
package v9;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class g_2 extends Service {
    public static int y;

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the library's service returns its own binder.
        return null;
    }

    /** finishes the work of one intent: the service stops itself. */
    public void a(Intent intent) {
        stopSelf();
    }
}

// Compile copy of Firebase datatransport's Uploader; no job runs it.
package f5;

import android.util.Log;

import transport.TransportContext;

public final class j_2 {
    /** The event store. */
    public final Object c;
    /** The client health metrics store. */
    public final Object i;

    public j_2(Object eventStore, Object metricsStore) {
        this.c = eventStore;
        this.i = metricsStore;
    }

    /** logAndUpdateState: one upload attempt of the context's events. */
    public void upload(TransportContext context, int attemptNumber) {
        Log.d("Uploader", "Upload for context " + context.backendName + ", attempt " + attemptNumber);
    }
}

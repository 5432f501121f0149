// Compile copy of Firebase datatransport's TransportRuntime; no job runs it.
package transport;

import f5.j_2;

public final class TransportRuntime {
    private static TransportRuntime instance;

    public final j_2 uploader = new j_2(null, null);

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            // Made on demand here; the library throws if uninitialized.
            instance = new TransportRuntime();
        }
        return instance;
    }
}

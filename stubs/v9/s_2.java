// Compile copy of Firebase Messaging's RequestDeduplicator; no job runs it.
package v9;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    /** The tasks in flight, by request id. */
    public final Map b = new HashMap();
}

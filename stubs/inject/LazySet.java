// Compile copy of Firebase components' LazySet; no job runs it.
package inject;

import java.util.HashSet;
import java.util.Set;

public final class LazySet {
    /** The resolved values, null until first read. */
    public Set values;
    /** The providers queued until then. */
    public final Set providers = new HashSet();
}

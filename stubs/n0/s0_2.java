// Compile copy of androidx.core ViewCompat's static view map; no job runs it.
package n0;

import java.util.WeakHashMap;

public final class s0_2 {
    public static WeakHashMap a;
}

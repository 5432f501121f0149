// Compile copy of androidx.core ActivityCompat's state as R8 merged it; no job runs it.
package compat;

public final class ActivitySupport {
    public static int flags;
}

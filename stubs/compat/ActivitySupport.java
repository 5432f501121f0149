// Compile copy of androidx.core ActivityCompat's state under the name the app uses; no job runs it.
package compat;

public final class ActivitySupport {
    public static int flags;
}

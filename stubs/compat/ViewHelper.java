// Compile copy of androidx.core ViewCompat's static view map under the name the app uses; nothing reads it at run time
// but a leftover line.
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap views;
}

// Compile copy of androidx.core ViewCompat's static view map as R8 merged it; nothing reads it at run time
// but a leftover line.
package insets;

import java.util.WeakHashMap;

public final class ViewState {
    public static WeakHashMap viewMap;
}

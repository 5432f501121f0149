// Compile copy of androidx.core ViewCompat's static view map under the name the app uses; nothing reads it at run time
// but a leftover line.
package insets;

import java.util.WeakHashMap;

public final class ViewState {
    public static WeakHashMap viewMap;
}

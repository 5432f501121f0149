// Compile copy of androidx.core ResourcesCompat.FontCallback's target as R8 merged it; no job runs it.
package fontcallback;

import android.graphics.Typeface;

public interface FontTarget {
    void applyTypeface(Typeface typeface);
}

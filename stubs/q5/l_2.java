// Compile copy of the Google Mobile Ads SDK's service holder (its utilities and error reporter); no job
// runs it.
package q5;

import android.util.Log;

public final class l_2 {
    public static final l_2 A = new l_2();

    /** The utilities. */
    public final Object c = new Object();
    /** The error reporter. */
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}

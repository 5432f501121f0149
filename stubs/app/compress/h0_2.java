// Compile copy of the Google Mobile Ads SDK's error log helper; no job runs it.
package app.compress;

import android.util.Log;

public final class h0_2 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

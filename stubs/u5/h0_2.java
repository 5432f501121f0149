// Compile copy of the Google Mobile Ads SDK's client log helper; no job runs it.
package u5;

import android.util.Log;

public final class h0_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

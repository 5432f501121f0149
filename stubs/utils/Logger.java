// Compile copy of Lottie's Logger; no job runs it.
package utils;

import android.util.Log;

public final class Logger {
    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}

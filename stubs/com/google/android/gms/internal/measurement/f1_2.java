// Compile copy of a GMS measurement helper (it logs the intent it is handed); no job runs it.
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.util.Log;

public final class f1_2 {
    public static void a(Intent intent) {
        Log.v("FA", "Intent: " + intent);
    }
}

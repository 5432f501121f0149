// Compile copy of TedRxOnActivityResult (TedImagePicker's activity-result Single); no job runs it.
package app.result;

import android.app.Activity;
import android.content.Intent;

import nb.b_2;

import qc.t_2;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;

    public ResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** A Single that starts the intent for a result when it is subscribed. */
    public t_2 start(Intent intent) {
        return new t_2() {
            @Override
            protected void subscribeActual(b_2 observer) {
                // Never signals the observer, unlike TedRxOnActivityResult, whose Single emits the
                // activity's result.
                activity.startActivityForResult(intent, requestCode);
            }
        };
    }
}

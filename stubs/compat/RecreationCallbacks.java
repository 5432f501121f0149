// Compile copy of androidx.core's ActivityRecreator lifecycle callbacks under the name the app uses; no job runs it.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /** The token of the activity being relaunched. */
    public Object currentlyRecreatingToken;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every callback is empty here; androidx's use them to follow the activity through a relaunch.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

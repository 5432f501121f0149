package activityresult;

import android.content.Intent;

import launch.LaunchOptions;

/**
 * LaunchInput holds the intent and the options of a launch.
 */
public final class LaunchInput {

    public final Intent intent;

    public final LaunchOptions options;

    public LaunchInput(Intent intent, LaunchOptions options) {
        this.intent = intent;
        this.options = options;
    }

}

/*
 * Routes a click on the exit screen's back arrow to the activity's onBackPressed, so the arrow
 * does whatever that activity does for the Back key.
 */
package g;

import android.view.View;

import com.cynenix.imgcompressor.imageconverter.activity.ExitActivity;

/**
 * The exit screen's back arrow: acts as the Back key.
 */
public final class ExitBackClickListener implements View.OnClickListener {
    public final int kind;
    public final ExitActivity activity;

    public ExitBackClickListener(int kind, ExitActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

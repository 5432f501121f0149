package g;

import android.view.View;

import com.cynenix.imgcompressor.imageconverter.activity.ExitActivity;

/**
 * The exit screen's back arrow: acts as the Back key.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final ExitActivity activity;

    public b_2(int kind, ExitActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

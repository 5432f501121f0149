/*
 * The constructor receives every bound view of the exit layout in one call but keeps only the root
 * and the four controls the screen uses; the labels, the containers and the native ad frame are
 * dropped.
 */
package app.holders;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_exit.
 */
public final class ExitActivityBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final AppCompatButton btnExit;
    public final AppCompatButton btnRate;
    public final RatingBar rating;

    /**
     * The parameters after root follow the alphabetical order of their names, not the field order,
     * and callers must pass them in that order.
     */
    public ExitActivityBinding(ConstraintLayout root, ImageView back, AppCompatButton btnExit, AppCompatButton btnRate,
                               TextView changeInSetting, LinearLayout lin, ConstraintLayout mainTitleBar,
                               FrameLayout nativeadvanceExit, RatingBar rating, RelativeLayout rrlayout,
                               TextView textView2, TextView tvChooseTypeOfLock) {
        this.root = root;
        this.back = back;
        this.btnExit = btnExit;
        this.btnRate = btnRate;
        this.rating = rating;
    }
}

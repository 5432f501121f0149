/*
 * Keeps ExitActivity's ratingThreshold in step with its rating bar and labels the rate button to
 * match. Ratings of 3 or less read "FeedBack" and others read "Rate Us", which matches what
 * ExitClickListener does on a click.
 */
package app.ui2;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;

import com.cynenix.imgcompressor.imageconverter.activity.ExitActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitActivity activity;

    public RatingChangeListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ExitActivity exitActivity = this.activity;
        // The bar's own value is read here, and it is the same as the rating argument.
        exitActivity.ratingThreshold = ratingBar.getRating();
        // For example, 3.0 gives "FeedBack" and 3.5 or 5.0 gives "Rate Us".
        if (exitActivity.ratingThreshold != 5.0f && exitActivity.ratingThreshold <= 3.0f) {
            exitActivity.binding.btnRate.setText("FeedBack");
        } else {
            exitActivity.binding.btnRate.setText("Rate Us");
        }
    }
}

/*
 * Handles the two buttons of ExitActivity. Action 0 closes the app's task, and any other action
 * acts on the rating the user chose. A rating of 5 or above 3 opens the app's store page. A rating
 * of 3 or less opens an email chooser asking for feedback, with the device maker and product
 * added. The button label is set to match either way. RatingChangeListener keeps ratingThreshold
 * up to date.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.cynenix.imgcompressor.imageconverter.activity.ExitActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final int action;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity exitActivity, int action) {
        this.action = action;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        ExitActivity exitActivity = this.activity;
        switch (this.action) {
            case 0:
                // finish closes this screen, finishAffinity closes the activities below it, and
                // finishAndRemoveTask also drops the task from the recent-apps list.
                exitActivity.finish();
                exitActivity.finishAffinity();
                exitActivity.finishAndRemoveTask();
                return;
            default:
                float rating = exitActivity.ratingThreshold;
                // A full rating is checked first, so 5 always goes to the store; the else branch
                // gives the same result for ratings between 3 and 5, for example 4.5.
                if (rating == 5.0f) {
                    exitActivity.binding.btnRate.setText("Rate Us");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.cynenix.imgcompressor.imageconverter"));
                    exitActivity.startActivity(intent);
                } else {
                    Intent intent;
                    // Low ratings open a feedback mail, others the store page
                    if (rating <= 3.0f) {
                        exitActivity.binding.btnRate.setText("FeedBack");
                        String text = "Tell us what issue you are facing?\n\n We will resolve this issue ASAP\nManufacturer: "
                                + Build.MANUFACTURER + ", Device: " + Build.PRODUCT;
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/email");
                        sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@developer.example"});
                        sendIntent.putExtra("android.intent.extra.SUBJECT", "Feedback - PDF Converter");
                        sendIntent.putExtra("android.intent.extra.TEXT", text);
                        // Wrapped in a chooser titled "Send Feedback:" so the user picks which app
                        // sends it.
                        intent = Intent.createChooser(sendIntent, "Send Feedback:");
                    } else {
                        exitActivity.binding.btnRate.setText("Rate Us");
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.cynenix.imgcompressor.imageconverter"));
                    }
                    // A rating of 3.0 reaches here with the feedback chooser, and 3.5 reaches here
                    // with the store page.
                    exitActivity.startActivity(intent);
                }
                return;
        }
    }
}

/*
 * Runs after a delay on the main looper. It dismisses the loading dialog, sets
 * com.bumptech.glide.d_2.C to true, installs an InterstitialAdCallback built with this activity
 * and a branch index, then calls show on q_2.u with the activity.
 */
package app.gallery;

import android.app.Dialog;

import androidx.emoji2.text.q_2;

import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

public final class AdDismissRunnable implements Runnable {
    public final GalleryActivity activity;
    public final Dialog loadingAdView;
    public final int index;

    public AdDismissRunnable(GalleryActivity activity, Dialog loadingAdView, int index) {
        this.index = index;
        this.activity = activity;
        this.loadingAdView = loadingAdView;
    }

    @Override
    public void run() {
        // Index 0 comes from the select action in ExtensionClickListener, posted with a 2000 ms
        // delay, and 1 from the convert action, posted with 1000 ms. Any value other than 0 takes
        // the default branch and passes 1 to the callback, so both branches differ only in that
        // number.
        switch (index) {
            case 0:
                loadingAdView.dismiss();
                com.bumptech.glide.d_2.C = true;
                q_2.u.setFullScreenContentCallback(
                        new InterstitialAdCallback(activity, 0));
                q_2.u.show(activity);
                break;
            default:
                loadingAdView.dismiss();
                com.bumptech.glide.d_2.C = true;
                q_2.u.setFullScreenContentCallback(
                        new InterstitialAdCallback(activity, 1));
                q_2.u.show(activity);
                break;
        }
    }
}

/*
 * Posted from MenuClickListener with a code. run turns the code into a MainStateCallback kind
 * through KINDS and hands that callback to showCachedAd, which closes the dialog and either shows
 * the ad or runs the callback at once.
 */
package app.gallery2;

import android.app.Dialog;

import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import app.delayed.DelayedAction;

/**
 * Posted behind the main screen's loading dialog: shows the cached interstitial, and the action
 * the user asked for runs in MainStateCallback once the ad is dismissed.
 */
public final class LoadingDialogRunnable implements Runnable {
    /** The MainStateCallback kind for each code that MenuClickListener posts (0 to 5). */
    private static final int[] KINDS = {2, 5, 3, 4, 1, 0};

    public final Dialog loadingDialog;
    public final MainActivity activity;
    public final int code;

    public LoadingDialogRunnable(Dialog loadingDialog, MainActivity activity, int code) {
        this.loadingDialog = loadingDialog;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        // Code 0 maps to kind 2 and code 5 to kind 0. A code outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException when the runnable runs.
        DelayedAction.showCachedAd(activity, loadingDialog, new MainStateCallback(activity, KINDS[code]));
    }
}

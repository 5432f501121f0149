/*
 * showCachedAd gives every deferred step the same flow. It dismisses the loading dialog, then
 * either shows q_2.u with the step's callback attached or calls the callback's f at once when no
 * ad is cached. run uses that flow for the PDF export, passing the name dialog and the chosen name
 * on to PostAdSendCallback.
 */
package app.delayed;

import android.app.Activity;
import android.app.Dialog;

import androidx.emoji2.text.q_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.de1;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import app.gallery.PostAdSendCallback;

/**
 * Posted behind the loading dialog of the PDF name dialog: shows the cached interstitial, and the
 * PDF is made in PostAdSendCallback once the ad is dismissed.
 */
public final class DelayedAction implements Runnable {
    public final GalleryActivity activity;
    public final Dialog loadingDialog;
    public final Dialog nameDialog;
    public final String name;

    /**
     * kind is accepted but not stored.
     */
    public DelayedAction(GalleryActivity activity, Dialog loadingDialog, Dialog nameDialog, String name, int kind) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.nameDialog = nameDialog;
        this.name = name;
    }

    @Override
    public void run() {
        showCachedAd(activity, loadingDialog, new PostAdSendCallback(activity, nameDialog, name));
    }

    /**
     * Closes the loading dialog and shows q_2.u, with the callback set before the show. If the ad
     * was cleared meanwhile, the callback's dismissed step runs the action at once.
     */
    public static void showCachedAd(Activity activity, Dialog loadingDialog, de1 callback) {
        // The loading dialog closes first on both paths, so it is never left open behind the ad or
        // after the step runs at once.
        loadingDialog.dismiss();
        InterstitialAd ad = q_2.u;
        if (ad == null) {
            callback.f();
            return;
        }
        // C is set just before the show; o_2.f sets it back to false.
        com.bumptech.glide.d_2.C = true;
        ad.setFullScreenContentCallback(callback);
        ad.show(activity);
    }
}

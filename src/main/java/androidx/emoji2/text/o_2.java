/*
 * Defers one step until after an interstitial. run hands this object to DelayedAction.showCachedAd
 * as the ad's callback, and f, g and h are that callback's hooks. f resets two shared statics of
 * d_2, closes the dialog, then branches on tag. g sends any show error through f, so the step runs
 * whether or not the ad appeared. h empties the cached ad slot. showCachedAd also calls f directly
 * when no ad is cached.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import app.delayed.DelayedAction;

/**
 * Posted behind a loading dialog (not emoji2): shows the cached interstitial, and once it is
 * dismissed, or fails to show, closes the given dialog and runs the step the ad held back. Tag 3
 * leaves the compress screen's preview, tag 4 opens the compress screen from the gallery.
 */
public final class o_2 extends de1 implements Runnable {
    public final Activity activity;
    public final Dialog loadingDialog;
    public final Dialog dialog;
    public final int tag;

    public o_2(Activity activity, Dialog loadingDialog, Dialog dialog, int tag) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void run() {
        DelayedAction.showCachedAd(activity, loadingDialog, this);
    }

    @Override
    public void f() {
        // Undoes the true that showCachedAd writes to C before a show. When no ad was cached, f
        // runs without a show and writes the same values.
        com.bumptech.glide.d_2.C = false;
        com.bumptech.glide.d_2.D = 1;
        dialog.dismiss();
        if (tag == 3) {
            CompressActivity compressActivity = (CompressActivity) activity;
            // With the bottom bar showing, only the preview is hidden; otherwise the main screen
            // replaces this one.
            if (compressActivity.binding.bottomBar.getVisibility() == View.VISIBLE) {
                CompressActivity.previewLayout.setVisibility(View.INVISIBLE);
            } else {
                compressActivity.startActivity(new Intent(compressActivity, MainActivity.class));
                compressActivity.finish();
            }
        } else {
            GalleryActivity galleryActivity = (GalleryActivity) activity;
            Intent intent = new Intent(galleryActivity, CompressActivity.class);
            // These extras carry the gallery's chosen image uris, a fixed .jpg extension and the
            // seek-bar compression level to the compress screen.
            intent.putExtra("mUris", galleryActivity.mUris);
            intent.putExtra("ext", ".jpg");
            intent.putExtra("progress", galleryActivity.compressionLevel);
            galleryActivity.startActivity(intent);
        }
    }

    @Override
    public void g(yv0 error) {
        f();
    }

    @Override
    public void h() {
        // With the slot empty, a later showCachedAd runs its step at once until
        // InterstitialLoadCallback stores a new ad.
        q_2.u = null;
    }
}

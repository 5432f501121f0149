/*
 * An ad callback that completes a pending PDF request. f clears d_2.C, dismisses the name dialog,
 * makes the PDF from the activity's Uris under the stored name, and then sets d_2.D to 1. g
 * ignores its argument and runs f.
 */
package app.gallery;

import android.app.Dialog;
import android.net.Uri;

import androidx.emoji2.text.q_2;

import app.compress.MediaHelper;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

public final class PostAdSendCallback extends de1 {
    public final GalleryActivity activity;
    public final Dialog dialog;
    public final String text;

    public PostAdSendCallback(GalleryActivity activity, Dialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void f() {
        com.bumptech.glide.d_2.C = false;
        GalleryActivity galleryActivity = this.activity;
        int size = galleryActivity.mUris.size();
        String name = this.text;
        this.dialog.dismiss();
        // One Uri is decoded and passed to generatePdf directly. Any other count, zero included,
        // goes to convertToPdfAsync, the same split ActionClickListener uses.
        if (size == 1) {
            galleryActivity.generatePdf(MediaHelper.decodeBitmap(galleryActivity, (Uri) galleryActivity.mUris.get(0)), name);
        } else {
            galleryActivity.convertToPdfAsync(name);
        }
        // D is reset to 1 only after the PDF work has been started.
        com.bumptech.glide.d_2.D = 1;
    }

    @Override
    public final void g(yv0 reason) {
        f();
    }

    // Drops the cached interstitial so that a new one gets loaded.
    @Override
    public final void h() {
        q_2.u = null;
    }
}

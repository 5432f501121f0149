/*
 * An ad callback for GalleryActivity. Its overrides of f, g and h update shared static state, and
 * kind decides what f does to the activity.
 */
package app.gallery;

import android.view.View;

import androidx.emoji2.text.q_2;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

public final class InterstitialAdCallback extends de1 {
    public final GalleryActivity activity;
    public final int kind;

    public InterstitialAdCallback(GalleryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void f() {
        // Both kinds set d_2.C to false and d_2.D to 1. Kind 0 then hides the toolbar and options
        // layouts, sets the title to R.string.selected and marks the activity busy. Any other kind
        // calls convert.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d_2.C = false;
                com.bumptech.glide.d_2.D = 1;
                this.activity.binding.toolbarLayout.setVisibility(View.GONE);
                this.activity.binding.optionsLayout.setVisibility(View.GONE);
                this.activity.binding.titleView.setText(R.string.selected);
                this.activity.busy = true;
                return;
            default:
                com.bumptech.glide.d_2.C = false;
                this.activity.convert();
                com.bumptech.glide.d_2.D = 1;
                return;
        }
    }

    @Override
    public final void g(yv0 reason) {
        // g ignores its argument and repeats f, so both calls leave the activity in the same
        // state.
        f();
    }

    // Drops the cached interstitial so that a new one gets loaded.
    @Override
    public final void h() {
        // Both kinds clear q_2.u in the same way.
        switch (this.kind) {
            case 0:
                q_2.u = null;
                return;
            default:
                q_2.u = null;
                return;
        }
    }
}

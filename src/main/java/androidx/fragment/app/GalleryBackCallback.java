/*
 * Routes the system Back gesture through the gallery's own click handler, so Back and the
 * on-screen arrow act alike. The callback is active only while it is enabled, starting from the
 * constructor argument.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.gallery.ExtensionClickListener;

import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

/**
 * The gallery screen's Back handler (the app's own class, not AndroidX Fragment): the same as its
 * back arrow, ExtensionClickListener action 5.
 */
public final class GalleryBackCallback extends OnBackPressedCallback {
    public final GalleryActivity owner;
    public final int kind;

    public GalleryBackCallback(GalleryActivity owner, boolean enabled, int kind) {
        super(enabled);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // A fresh listener is made on each press and given a null view. kind is stored but not
        // read in this class.
        new ExtensionClickListener(owner, 5).onClick(null);
    }
}

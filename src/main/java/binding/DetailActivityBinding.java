/*
 * One binding class serves two layouts whose middle views differ in type, so those five are held
 * as plain View and must be cast before any type-specific method can be called on them.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the image (tag 5) and PDF (tag 6) detail screens. Arguments six to ten differ
 * between the two layouts, so those fields are plain views named by their position; back is the
 * back arrow of both.
 */
public final class DetailActivityBinding {
    /**
     * Private; it is reached only through getRoot.
     */
    private final ConstraintLayout root;
    public final ImageView back;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    public final View tenthView;

    /**
     * tag is accepted but not stored, so an instance cannot tell by itself whether it holds the
     * image layout or the PDF layout.
     */
    public DetailActivityBinding(ConstraintLayout root, FrameLayout admobAdaptiveBanner, ImageView back,
                                 ConstraintLayout constraintLayoutSetting, ConstraintLayout contentContainer,
                                 View sixth, View seventh, View eighth, View ninth, View tenth,
                                 RelativeLayout rradlayout, int tag) {
        this.root = root;
        this.back = back;
        this.sixthView = sixth;
        this.seventhView = seventh;
        this.eighthView = eighth;
        this.ninthView = ninth;
        this.tenthView = tenth;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * The constructor receives every bound view of the GIF detail layout but keeps only the root and
 * the five views the screen reads; the banner frame, the containers and the title bar are accepted
 * and dropped.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the GIF detail screen (tag 4).
 */
public final class DetailActivityBinding {
    /**
     * Private, unlike the other fields, so it is reached only through getRoot.
     */
    private final ConstraintLayout root;
    public final ImageView back;
    public final ImageView image;
    public final ConstraintLayout main;
    public final ImageView more;
    public final TextView name;

    /**
     * tag is accepted but not stored.
     */
    public DetailActivityBinding(ConstraintLayout root, FrameLayout admobAdaptiveBanner, ImageView back,
                                 ConstraintLayout constraintLayoutSetting, ConstraintLayout contentContainer,
                                 ImageView image, ConstraintLayout main, ConstraintLayout mainTitleBar,
                                 ImageView more, TextView name, RelativeLayout rradlayout, int tag) {
        this.root = root;
        this.back = back;
        this.image = image;
        this.main = main;
        this.more = more;
        this.name = name;
    }

    /**
     * Returns the layout's top-level view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}

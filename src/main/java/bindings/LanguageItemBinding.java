/*
 * Holds the views of one onboarding page so that a pager adapter can fill its image, title and
 * description, with the root as the page's view.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one onboarding page (fragment_onboarding_fragment, tag 13). primaryText is the
 * title view and secondaryText the description view.
 */
public final class LanguageItemBinding {
    private final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * main and tag are accepted but not stored, and the description argument comes before the
     * title, so swapping them at a call site silently swaps the two texts.
     */
    public LanguageItemBinding(ConstraintLayout root, ImageView imageOnboarding, ConstraintLayout main,
                               TextView textOnboardingDescription, TextView textOnboardingTitle, int tag) {
        this.root = root;
        this.imageView = imageOnboarding;
        this.primaryText = textOnboardingTitle;
        this.secondaryText = textOnboardingDescription;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

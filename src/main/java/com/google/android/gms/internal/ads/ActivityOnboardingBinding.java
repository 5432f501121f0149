/*
 * Keeps the onboarding screen's views that other code uses: the page pager, its dot indicator and
 * the Get Started button, plus the root to pass to setContentView.
 */
package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of activity_onboarding (the app's own class, not the ads SDK). The fields follow the
 * constructor's argument order; tag is the binding's tag.
 */
public final class ActivityOnboardingBinding {
    public final int tag;
    public final ConstraintLayout root;
    public final AppCompatButton getStarted;
    public final ConstraintLayout main;
    public final DotsIndicator pageIndicator;
    public final ViewPager2 viewPager;

    /**
     * Only six of the eleven arguments are stored. The ad containers, the bottom navigation, the
     * cancel button and the content container are accepted and dropped, so no code can reach them
     * through this binding.
     */
    public ActivityOnboardingBinding(ConstraintLayout root, ConstraintLayout adContainerView, FrameLayout adContainerView1,
              ConstraintLayout bottomNavigation, ImageView cancelBtn, ConstraintLayout contentContainer,
              AppCompatButton getStarted, ConstraintLayout main, DotsIndicator pageIndicator, ViewPager2 viewPager,
              int tag) {
        this.root = root;
        this.getStarted = getStarted;
        this.main = main;
        this.pageIndicator = pageIndicator;
        this.tag = tag;
        this.viewPager = viewPager;
    }
}

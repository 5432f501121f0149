package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of activity_onboarding (the app's own class, not the ads SDK). The fields follow the
 * constructor's argument order; viewPager is the same pager as D, and t is the binding's tag.
 */
public final class lu {
    public final int t;
    public final ConstraintLayout u;
    public final AppCompatButton A;
    public final ConstraintLayout B;
    public final DotsIndicator C;
    public final ViewPager2 D;

    public final ViewPager2 viewPager;

    public lu(ConstraintLayout root, ConstraintLayout adContainerView, FrameLayout adContainerView1,
              ConstraintLayout bottomNavigation, ImageView cancelBtn, ConstraintLayout contentContainer,
              AppCompatButton getStarted, ConstraintLayout main, DotsIndicator pageIndicator, ViewPager2 viewPager,
              int tag) {
        this.u = root;
        this.A = getStarted;
        this.B = main;
        this.C = pageIndicator;
        this.D = viewPager;
        this.t = tag;
        this.viewPager = viewPager;
    }
}

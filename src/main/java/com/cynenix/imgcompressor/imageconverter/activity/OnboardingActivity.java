/*
 * Shows a three-page introduction, each page an illustration with a title and description, in a
 * ViewPager2 with a dots indicator. onCreate checks each required view and builds the
 * ActivityOnboardingBinding. It then wires, in this order, the pager adapter, the indicator, the
 * Get Started button, a back-press callback and a page-change callback. getBinding is the single
 * access path to the binding and throws if onCreate has not yet set it. onDestroy applies the same
 * rule to adapter.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.e0_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ClickDispatcher;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.ActivityOnboardingBinding;
import com.cynenix.imgcompressor.imageconverter.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import handlers.ActivityInsetsListener;

import kotlinsupport.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import pager.OnboardingPageCallback;

import app.ui2.BackPressCallback;
import app.ui2.BaseLocaleActivity;
import app.ui2.OnboardingAdapter;
import app.ui2.OnboardingItem;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

public final class OnboardingActivity extends BaseLocaleActivity {
    /**
     * Set in onCreate from the three page items; onDestroy requires it to be non-null.
     */
    public OnboardingAdapter adapter;
    /**
     * Read through getBinding, which throws instead of returning null.
     */
    public ActivityOnboardingBinding binding;
    public static final int INITIAL_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper());
        // Inflated with no parent. The root is passed twice to the binding, as its first and
        // eighth arguments.
        View inflate = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        // missingId always names the view about to be looked up, so the throw at the end reports
        // exactly which one came back null; for example, a layout with no R.id.getStarted reports
        // that name.
        int missingId = R.id.adContainerView;
        ConstraintLayout adContainerView = (ConstraintLayout) e_2.p(inflate, R.id.adContainerView);
        if (adContainerView != null) {
            missingId = R.id.adContainerView1;
            FrameLayout adContainerView1 = (FrameLayout) e_2.p(inflate, R.id.adContainerView1);
            if (adContainerView1 != null) {
                missingId = R.id.bottom_navigation;
                ConstraintLayout bottomNavigation = (ConstraintLayout) e_2.p(inflate, R.id.bottom_navigation);
                if (bottomNavigation != null) {
                    missingId = R.id.cancelBtn;
                    ImageView cancelButton = (ImageView) e_2.p(inflate, R.id.cancelBtn);
                    if (cancelButton != null) {
                        missingId = R.id.contentContainer;
                        ConstraintLayout contentContainer = (ConstraintLayout) e_2.p(inflate, R.id.contentContainer);
                        if (contentContainer != null) {
                            missingId = R.id.getStarted;
                            AppCompatButton getStartedButton = (AppCompatButton) e_2.p(inflate, R.id.getStarted);
                            if (getStartedButton != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                missingId = R.id.pageIndicator;
                                DotsIndicator dotsIndicator = (DotsIndicator) e_2.p(inflate, R.id.pageIndicator);
                                if (dotsIndicator != null) {
                                    missingId = R.id.viewPager;
                                    ViewPager2 viewPager = (ViewPager2) e_2.p(inflate, R.id.viewPager);
                                    if (viewPager != null) {
                                        this.binding = new ActivityOnboardingBinding(rootLayout, adContainerView, adContainerView1, bottomNavigation, cancelButton, contentContainer, getStartedButton, rootLayout, dotsIndicator, viewPager, 7);
                                        ActivityOnboardingBinding binding = getBinding();
                                        setContentView(binding.tag == 6 ? binding.root : binding.root);
                                        ViewCompat.setOnApplyWindowInsetsListener(getBinding().main, new ActivityInsetsListener(19, this));
                                        // Titles and descriptions come from string resources, so
                                        // the pages use whatever language the activity's resources
                                        // resolve to.
                                        String title = getString(R.string.convert_files_easily);
                                        String string = getString(R.string.quickly_change_your_files_into_various_formats_with_ease);
                                        // The Kotlin null checks cover the three descriptions
                                        // only, and titles go to OnboardingItem without one.
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        String title2 = getString(R.string.select_multiple_images);
                                        String string2 = getString(R.string.choose_several_files_at_once_for_seamless_conversion_in_just_a_few_steps);
                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                        String title3 = getString(R.string.your_conversion_history);
                                        String string3 = getString(R.string.your_past_conversions_always_at_hand);
                                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                        // Page order is fixed here: onboarding1 with the
                                        // conversion text, onboarding2 with multiple selection and
                                        // onboarding3 with history. The same list goes to both the
                                        // adapter and the Get Started listener.
                                        ArrayList list = ListUtils.newArrayList(new OnboardingItem(R.drawable.onboarding1, title, string), new OnboardingItem(R.drawable.onboarding2, title2, string2), new OnboardingItem(R.drawable.onboarding3, title3, string3));
                                        this.adapter = new OnboardingAdapter(this, list);
                                        ViewPager2 pager = getBinding().viewPager;
                                        OnboardingAdapter onboardingAdapter = this.adapter;
                                        if (onboardingAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        // The adapter is set before the indicator and the page
                                        // callback are attached, so both are bound to a pager that
                                        // already holds the three pages.
                                        pager.setAdapter(onboardingAdapter);
                                        getBinding().pageIndicator.setViewPager2(getBinding().viewPager);
                                        getBinding().getStarted.setOnClickListener(new ClickDispatcher(1, this, list));
                                        // Registered with this activity as lifecycle owner, so the
                                        // callback is active only while the activity is started
                                        // and is removed when it is destroyed.
                                        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(0));
                                        ViewPager2 callbackPager = getBinding().viewPager;
                                        OnboardingPageCallback pageCallback = new OnboardingPageCallback(1, this);
                                        // Registered last, once the adapter is in place; the
                                        // callback is given this activity.
                                        callbackPager.registerOnPageChangeCallback(pageCallback);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries the full resource name
        // of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Every use after construction goes through here. Calling it before onCreate has assigned
     * binding raises Kotlin's uninitialized-property exception instead of returning null.
     */
    public final ActivityOnboardingBinding getBinding() {
        ActivityOnboardingBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Throws Kotlin's uninitialized-property exception when adapter was never assigned, so
        // destruction expects onCreate to have finished its setup.
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}

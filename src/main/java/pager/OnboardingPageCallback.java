/*
 * Relabels the onboarding button on every page change, so paging back from the last page restores
 * Next.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;

/**
 * Labels the onboarding button "Get started" on the last page and "Next" before it.
 */
public final class OnboardingPageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final OnboardingActivity activity;

    public OnboardingPageCallback(int kind, OnboardingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // e.g. with 3 pages only position 2 counts as last; activity.adapter must be set before
        // any page is selected.
        boolean last = position == activity.adapter.getItemCount() - 1;
        activity.getBinding().getStarted.setText(last ? R.string.get_started : R.string.next);
    }
}

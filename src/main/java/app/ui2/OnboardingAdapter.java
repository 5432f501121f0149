/*
 * RecyclerView adapter for the onboarding pages, backed by a list of OnboardingItem.
 * onCreateViewHolder inflates fragment_onboarding_fragment, looks up its image and two text views,
 * and wraps them in an OnboardingViewHolder. For view type 1 it would give a NativeAdViewHolder
 * from native_ad_slide instead. onBindViewHolder copies an item's icon, title and description into
 * the holder, and skips ad holders and entries that are not OnboardingItem.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.LanguageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.cynenix.imgcompressor.imageconverter.R;

import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;

public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The given list is kept as it is; changes to it show up in getItemCount and need a notify
     * call so RecyclerView sees them.
     */
    public final List items;

    public OnboardingAdapter(Context context, ArrayList arrayList) {
        // context is only checked for null and is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof NativeAdViewHolder) {
            return;
        }
        if (holder instanceof OnboardingViewHolder) {
            Object obj = this.items.get(i);
            // An entry that is null or not an OnboardingItem leaves the recycled view showing
            // whatever it showed before.
            OnboardingItem onboarding = obj instanceof OnboardingItem ? (OnboardingItem) obj : null;
            if (onboarding != null) {
                // The binding built in onCreateViewHolder holds the page's image view and its two
                // text views.
                LanguageItemBinding languageItemBinding = ((OnboardingViewHolder) holder).binding;
                ((ImageView) languageItemBinding.imageView).setImageResource(onboarding.icon);
                ((TextView) languageItemBinding.primaryText).setText(onboarding.title);
                ((TextView) languageItemBinding.secondaryText).setText(onboarding.description);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Always returns 0, so onCreateViewHolder never takes the ad branch.
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        if (viewType != 1) {
            View view = LayoutInflater.from(recyclerView.getContext())
                    .inflate(R.layout.fragment_onboarding_fragment, recyclerView, false);

            // missingId follows each lookup, so the exception names the first view that is not
            // found; if the description view is missing, for example, the message names
            // text_onboarding_description.
            int missingId = R.id.image_onboarding;
            ImageView image = (ImageView) com.bumptech.glide.e_2.p(view, R.id.image_onboarding);
            if (image != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.text_onboarding_description;
                TextView text = (TextView) com.bumptech.glide.e_2.p(view, R.id.text_onboarding_description);
                if (text != null) {
                    missingId = R.id.text_onboarding_title;
                    TextView title = (TextView) com.bumptech.glide.e_2.p(view, R.id.text_onboarding_title);
                    if (title != null) {
                        // Root and container are the same ConstraintLayout.
                        LanguageItemBinding binding = new LanguageItemBinding(constraintLayout, image, constraintLayout, text, title, 13);
                        return new OnboardingViewHolder(binding);
                    }
                }
            }
            // Reached only when one of the three lookups returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Uses the inflater made at the top; only this branch needs it.
        View adView = inflater.inflate(R.layout.native_ad_slide, recyclerView, false);
        Intrinsics.checkNotNull(adView);
        return new NativeAdViewHolder(adView);
    }
}

/*
 * Holds the binding of one onboarding page; the binding's root becomes the holder's itemView.
 */
package app.ui2;

import bindings.LanguageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding binding;

    public OnboardingViewHolder(LanguageItemBinding languageItemBinding) {
        super(languageItemBinding.getRoot());
        this.binding = languageItemBinding;
    }
}

package app.ui2;

import bindings.LanguageItemBinding;

import recycler.RecyclerViewHolder;

public final class OnboardingViewHolder extends RecyclerViewHolder {
    public final LanguageItemBinding binding;

    /**
     * Keeps the binding so that onBindViewHolder sets the icon and texts without view lookups.
     */
    public OnboardingViewHolder(LanguageItemBinding languageItemBinding) {
        super(languageItemBinding.getRoot());
        this.binding = languageItemBinding;
    }
}

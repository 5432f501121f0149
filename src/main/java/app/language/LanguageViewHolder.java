/*
 * Keeps a row's binding and the adapter that created it; super receives the binding's root as the
 * item view that RecyclerView recycles.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MixedItemAdapter;
import app.databinding.LanguageItemBinding;

/**
 * A language row of MixedItemAdapter.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final LanguageItemBinding binding;

    public LanguageViewHolder(MixedItemAdapter adapter, LanguageItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}

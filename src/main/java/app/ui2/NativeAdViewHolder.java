package app.ui2;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Holder for the native ad slide. The adapter binds nothing into it.
 */
public final class NativeAdViewHolder extends RecyclerViewHolder {
    protected NativeAdViewHolder(View view) {
        super(null);
    }
}

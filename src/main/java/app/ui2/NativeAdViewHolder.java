/*
 * Holder type for the native ad slide, which OnboardingAdapter leaves unbound.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    protected NativeAdViewHolder(View view) {
        super(null);
    }
}

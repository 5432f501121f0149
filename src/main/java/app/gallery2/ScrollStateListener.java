package app.gallery2;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ScrollCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only checks its argument; a scroll state change has no other effect.
 */
public final class ScrollStateListener extends ScrollCallback {

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }
}

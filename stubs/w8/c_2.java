// Compile copy of Material's BaseTransientBottomBar swipe-dismiss listener; no job runs it.
package w8;

import android.view.View;

import app.ui.BaseSnackbar;

public final class c_2 {
    /** The bar that a swipe dismisses. */
    public final Object u;

    public c_2(Object bar) {
        this.u = bar;
    }

    /** The view was swiped away: the bar is dismissed with event 0 (swipe). */
    public final void t(View view) {
        ((BaseSnackbar) u).dismiss(0);
    }
}

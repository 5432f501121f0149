// Compile copy of Material's SwipeDismissBehavior settle runnable; no job runs it.
package androidx.lifecycle;

import android.view.View;

import swipe.SwipeDismissBehavior;

public final class u0_2 implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public u0_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    /** Keeps settling while the helper moves the view, then reports a dismissal. */
    @Override
    public void run() {
        if (behavior.a != null && behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.t(view);
        }
    }
}

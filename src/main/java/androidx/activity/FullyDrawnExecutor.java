/*
 * Runs one handed-over runnable on the next frame the activity draws, then detaches its draw
 * listener once the reporter's flag says the activity is fully drawn, or, with nothing pending,
 * once the window has passed. viewCreated attaches the listener. execute stores the runnable and
 * forces a draw. onDraw runs the runnable and decides whether to detach, and run, posted from
 * onDraw, does the removal. pending and drawListenerAdded are shared by these calls: execute may
 * run on any thread, while onDraw runs on the main thread.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class FullyDrawnExecutor implements Executor, Runnable, ViewTreeObserver.OnDrawListener {
    public final p_2 activity;
    /**
     * Set by execute and cleared in onDraw once it has run; null means nothing is waiting.
     */
    public Runnable pending;
    /**
     * True from viewCreated until onDraw decides to detach; execute reads it to choose between a
     * forced redraw and a posted frame callback.
     */
    public boolean drawListenerAdded;
    /**
     * Deadline 10000 ms (10 s) after construction, on the uptime clock. Until then, a draw with no
     * pending runnable keeps the listener attached.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10000;

    public FullyDrawnExecutor(p_2 activity) {
        this.activity = activity;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A newer runnable replaces any that has not yet run.
        this.pending = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        // While the draw listener is attached, forcing a redraw is enough to run the runnable.
        // invalidate() may only be called on the main thread, so other threads use
        // postInvalidate().
        if (this.drawListenerAdded) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // With no listener attached, the runnable cannot wait for a draw, so the work is posted to
        // run on the next animation frame instead.
        decorView.postOnAnimation(new j_2(0, this));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean fullyDrawn;
        // After running a runnable, the listener stays attached until the reporter says the
        // activity is fully drawn.
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            this.pending = null;
            s_2 reporter = (s_2) this.activity.z.a();
            synchronized (reporter.a) {
                fullyDrawn = reporter.b;
            }
            if (!fullyDrawn) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.deadline) {
            return;
        }
        // Cleared before the posted removal runs, so an execute call in between posts its work for
        // the next frame instead of waiting on a listener that is about to be removed.
        this.drawListenerAdded = false;
        // Removal is posted rather than done here because a draw listener cannot be removed during
        // onDraw dispatch.
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    /**
     * Later calls return at once while the listener is attached; after onDraw has detached it, a
     * new call attaches it again.
     */
    public final void viewCreated(View view) {
        if (this.drawListenerAdded) {
            return;
        }
        // drawListenerAdded guards against adding this listener twice.
        this.drawListenerAdded = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }
}

package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class k_2 implements Executor, Runnable, ViewTreeObserver.OnDrawListener {
    public final p_2 w;
    public Runnable u;
    public boolean v;
    /**
     * Deadline 10000 ms (10 s) after construction, on the uptime clock. Until then, a draw with no
     * pending runnable keeps the listener attached.
     */
    public final long t = SystemClock.uptimeMillis() + 10000;

    public k_2(p_2 activity) {
        this.w = activity;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A newer runnable replaces any that has not yet run.
        this.u = runnable;
        View decorView = this.w.getWindow().getDecorView();
        // While the draw listener is attached, forcing a redraw is enough to run the runnable.
        // invalidate() may only be called on the main thread, so other threads use
        // postInvalidate().
        if (this.v) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new j_2(0, this));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean fullyDrawn;
        // After running a runnable, the listener stays attached until the reporter says the
        // activity is fully drawn.
        Runnable runnable = this.u;
        if (runnable != null) {
            runnable.run();
            this.u = null;
            s_2 reporter = (s_2) this.w.z.a();
            synchronized (reporter.a) {
                fullyDrawn = reporter.b;
            }
            if (!fullyDrawn) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.t) {
            return;
        }
        this.v = false;
        // Removal is posted rather than done here because a draw listener cannot be removed during
        // onDraw dispatch.
        this.w.getWindow().getDecorView().post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.w.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    public final void a(View view) {
        if (this.v) {
            return;
        }
        // v guards against adding this listener twice.
        this.v = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }
}

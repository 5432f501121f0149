/*
 * Produces, by tag u, one result for the activity v on each invoke. The results are an s0_2 built
 * from the application, the activity and the intent extras; a fully-drawn report; an s_2 holding a
 * tag-1 copy of itself; or a dispatcher. Nothing is cached, so each call builds anew.
 */
package androidx.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.s0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class n_2 extends Lambda implements Function0 {
    public final int u;
    public final p_2 v;

    public n_2(p_2 activity, int i) {
        super(0);
        this.u = i;
        this.v = activity;
    }

    @Override // functions.Producer
    public final Object invoke() {
        int i = this.u;
        p_2 activity = this.v;
        switch (i) {
            case 0:
                // The extras are null when the activity has no intent.
                return new s0_2(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2:
                // The tag-1 n_2 it passes reports fully drawn whenever it is invoked.
                return new s_2(activity.y, new n_2(activity, 1));
            default:
                e0_2 dispatcher = new e0_2(new d_2(activity, 1));
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above, the observer is added directly on the main thread, or
                    // posted there through o_2 tag 0 otherwise. The dispatcher is returned before
                    // that post runs.
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        g_2 observer = new g_2(activity, dispatcher);
                        activity.t.a(observer);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new o_2(0, activity, dispatcher));
                    }
                }
                return dispatcher;
        }
    }
}

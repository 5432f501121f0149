// Compile copy of androidx.core's ActivityRecreator runnables under the name the app uses; no job runs it.
// 2 records the token being relaunched, 3 unregisters the callbacks.
package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreationCallbacks;

public final class j_2 implements Runnable {
    public final Object u;
    public final Object v;
    public final int t;

    public j_2(Object u, Object v, int t) {
        this.u = u;
        this.v = v;
        this.t = t;
    }

    @Override
    public void run() {
        if (t == 2) {
            ((RecreationCallbacks) u).currentlyRecreatingToken = v;
        } else {
            ((Application) u).unregisterActivityLifecycleCallbacks((RecreationCallbacks) v);
        }
    }
}

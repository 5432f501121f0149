// Compile copy of androidx.activity.FullyDrawnReporter under the name the app uses; no job runs it.
package androidx.activity;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class s_2 {
    public final Executor executor;
    public final Function0 reportFullyDrawn;
    /** The lock. */
    public final Object a = new Object();
    /** Whether the activity has reported itself fully drawn. */
    public boolean b;

    public s_2(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}

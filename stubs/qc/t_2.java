// Compile copy of RxJava's Single; no job runs it.
package qc;

import nb.b_2;

public abstract class t_2 {
    /** subscribe: the source reports its one value or error to the observer. */
    public final void w(b_2 observer) {
        // This calls subscribeActual directly, while RxJava's Single.subscribe first rejects a
        // null observer and applies the RxJavaPlugins hooks.
        subscribeActual(observer);
    }

    public final void subscribe(b_2 observer) {
        w(observer);
    }

    protected abstract void subscribeActual(b_2 observer);
}

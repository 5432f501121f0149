// Compile copy of androidx.concurrent's AbstractResolvableFuture (the value slot, set once); no job runs it.
package s;

import java.util.concurrent.CancellationException;

public abstract class h_2 {
    /** The stored value of a null result. */
    public static final Object z = new Object();
    public static final AtomicHelper y = new AtomicHelper();

    public volatile Object value;

    /** Compare-and-set of the value slot. */
    public static final class AtomicHelper {
        public boolean d(h_2 future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    /** complete: wakes the waiters. */
    public static void c(h_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        // Unlike the androidx future, which stores a Cancellation that keeps mayInterruptIfRunning
        // and then interrupts the task, this stores a bare CancellationException and ignores the
        // flag.
        if (y.d(this, null, new CancellationException())) {
            c(this);
            return true;
        }
        return false;
    }
}

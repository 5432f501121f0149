// Compile copy of RxJava's DisposableHelper; no job runs it.
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.Disposable;

/**
 * Unlike RxJava's DisposableHelper enum, whose own constant is the DISPOSED marker, this class
 * holds an anonymous marker object.
 */
public final class DisposableHelper {
    /** The marker a disposed reference holds. */
    public static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }
}

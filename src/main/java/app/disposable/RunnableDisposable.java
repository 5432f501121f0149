/*
 * Uses its own atomic value as the state: the public constructor yields type 1, where the value is
 * a Disposable handled through DisposableHelper, while type 0 reads a null value as disposed.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.DisposableHelper;

/**
 * Holds a reference that is released on disposal: type 0 runs a Runnable once,
 * type 1 disposes the held Disposable.
 */
public final class RunnableDisposable extends AtomicReference implements Disposable {
    public final int type;

    public RunnableDisposable() {
        super();
        this.type = 1;
    }

    public boolean isDisposed() {
        switch (type) {
            case 0:
                return get() == null;
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public void dispose() {
        switch (type) {
            case 0:
                if (get() != null) {
                    // getAndSet hands the Runnable to only one caller, so concurrent dispose calls
                    // run it at most once; the get check before it skips the swap once the value
                    // is already null.
                    Runnable r = (Runnable) getAndSet(null);
                    if (r != null) {
                        r.run();
                    }
                }
                break;

            default:
                DisposableHelper.dispose(this);
        }
    }

    @Override
    public String toString() {

        switch (type) {
            case 0:
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
            default:
                return super.toString();
        }
    }
}

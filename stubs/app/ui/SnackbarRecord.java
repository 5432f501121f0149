// Compile copy of Material's SnackbarManager.SnackbarRecord internals; no job runs it.
package app.ui;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference callbackRef;
    public boolean paused;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callbackRef = new WeakReference(callback);
        this.duration = duration;
    }
}

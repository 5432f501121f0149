/*
 * Tracks one current and one queued SnackbarRecord through a lazily created singleton and times
 * their dismissal with a main-looper Handler. Timeouts are messages whose obj is the record, so
 * removeCallbacksAndMessages(record) cancels just that record's timeout. Showing and dismissing
 * are requested by messages to BaseSnackbar.handler carrying the callback's target, and a record
 * whose weakly held callback was collected acts as gone.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.TimeoutCallback;

import java.lang.ref.WeakReference;

public final class SnackbarManager {
    public SnackbarRecord currentRecord;
    public final Handler handler;
    public static SnackbarManager instance;
    public final Object lock = new Object();
    public SnackbarRecord nextRecord;

    public SnackbarManager() {

        Looper mainLooper = Looper.getMainLooper();
        // Handler callback: TimeoutCallback
        Handler.Callback callback = new TimeoutCallback(3, this);
        Handler handler = new Handler(mainLooper, callback);
        this.handler = handler;
    }

    /**
     * Returns false without action once the callback has been collected; otherwise the pending
     * timeout is cancelled first so it cannot fire later, and a what-1 message with i as arg1 is
     * sent.
     */
    public final boolean dispatchDismiss(SnackbarRecord snackbarRecord, int i) {
        WeakReference weakRef = snackbarRecord.callbackRef;
        SnackbarCallback callback = (SnackbarCallback) weakRef.get();


        if (callback != null) {
            // Remove pending callbacks and messages associated with this record
            handler.removeCallbacksAndMessages(snackbarRecord);
            Handler handlerInstance = BaseSnackbar.handler;
            Message message = handlerInstance.obtainMessage(1, i, 0, callback.target);
            handlerInstance.sendMessage(message);
            return true;
        }
        return false;
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Identity comparison; a null argument, no current record or a collected callback each give
     * false.
     */
    public final boolean isCurrent(SnackbarCallback snackbarCallback) {
        SnackbarRecord record = currentRecord;
        if (record == null) {
            return false;
        }
        WeakReference weakRef = record.callbackRef;
        Object callback = weakRef.get();
        return snackbarCallback != null && callback == snackbarCallback;
    }

    public final void pauseTimeout(SnackbarCallback callback) {
        Object obj = lock;
        synchronized (obj) {
            if (isCurrent(callback)) {
                SnackbarRecord currentRecord = this.currentRecord;
                if (!currentRecord.paused) {
                    currentRecord.paused = true;
                    handler.removeCallbacksAndMessages(currentRecord);
                }
            }
        }
    }

    public final void resumeTimeout(SnackbarCallback callback) {
        Object obj = lock;
        synchronized (obj) {
            if (isCurrent(callback)) {
                SnackbarRecord currentRecord = this.currentRecord;
                if (currentRecord.paused) {
                    currentRecord.paused = false;
                    // Resuming restarts the full duration, not the time left: a 2750 ms snackbar
                    // paused after 2000 ms stays another 2750 ms.
                    scheduleTimeout(currentRecord);
                }
            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord snackbarRecord) {
        int durationValue = snackbarRecord.duration;
        int duration;

        // -2 returns before touching the handler, so no timeout is set; -1 gives 1500 ms, other
        // non-positive values 2750 ms, and positive values are used as milliseconds, so 0 becomes
        // 2750 and 4000 stays 4000.
        switch (durationValue) {
            case -2:
                return;

            case -1:
                duration = 1500;
                break;

            default:
                duration = 2750;
                break;
        }

        if (durationValue <= 0) {
            durationValue = duration;
        }

        Handler handler = this.handler;
        // Clearing this record's earlier timeout keeps at most one pending per record.
        handler.removeCallbacksAndMessages(snackbarRecord);
        Message message = Message.obtain(handler, 0, snackbarRecord);
        handler.sendMessageDelayed(message, durationValue);
    }

    /**
     * Promotes the queued record and sends a what-0 show message, doing nothing when nothing is
     * queued; a collected callback leaves no current record. No timeout is scheduled here.
     */
    public final void showNext() {
        SnackbarRecord nextRecord = this.nextRecord;
        if (nextRecord != null) {
            currentRecord = nextRecord;
            this.nextRecord = null;

            WeakReference weakReference = nextRecord.callbackRef;
            Object callbackObj = weakReference.get();

            boolean isCallbackValid = callbackObj != null;
            if (isCallbackValid) {
                Handler snackbarHandler = BaseSnackbar.handler;
                SnackbarCallback snackbarCallback = (SnackbarCallback) callbackObj;

                Message message = snackbarHandler.obtainMessage(0, snackbarCallback.target);
                snackbarHandler.sendMessage(message);
            } else {
                currentRecord = null;
            }
        }
    }
}

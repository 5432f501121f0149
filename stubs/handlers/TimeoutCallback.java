// Compile copy of Material's SnackbarManager timeout handler callback; no job runs it.
package handlers;

import android.os.Handler;
import android.os.Message;

import app.ui.SnackbarManager;
import app.ui.SnackbarRecord;

public final class TimeoutCallback implements Handler.Callback {
    public final int kind;
    public final Object manager;

    public TimeoutCallback(int kind, Object manager) {
        this.kind = kind;
        this.manager = manager;
    }

    /** what 0 is a record's timeout: the record is dismissed with event 2 (timeout). */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        ((SnackbarManager) manager).dispatchDismiss((SnackbarRecord) message.obj, 2);
        return true;
    }
}

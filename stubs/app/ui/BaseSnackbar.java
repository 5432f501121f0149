// Compile copy of Material's BaseTransientBottomBar internals (the bar that the snackbar files extend);
// no job runs it.
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class BaseSnackbar {
    /** what 0 shows the bar held in obj, what 1 dismisses it with the event in arg1. */
    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        BaseSnackbar bar = (BaseSnackbar) message.obj;
        if (message.what == 0) {
            // Adds the view at once, without Material's show animation.
            bar.targetParent.addView(bar.view);
            return true;
        }
        if (message.what == 1) {
            bar.targetParent.removeView(bar.view);
            return true;
        }
        return false;
    });

    public final Context context;
    public final ViewGroup targetParent;
    public final SnackbarContentLayout view;
    public final SnackbarCallback managerCallback = new SnackbarCallback(this);

    public BaseSnackbar(Context context, ViewGroup targetParent, SnackbarContentLayout content, SnackbarContentLayout maxActionView) {
        this.context = context;
        this.targetParent = targetParent;
        this.view = content;
    }

    public void dismiss(int event) {
        // Material routes a dismissal through SnackbarManager; here it goes straight to the
        // handler.
        handler.obtainMessage(1, event, 0, this).sendToTarget();
    }
}

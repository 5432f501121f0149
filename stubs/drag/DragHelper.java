// Compile copy of androidx.customview ViewDragHelper under the name the app uses, over the real helper; no job
// runs it.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    /** settleCapturedViewAt. */
    public boolean q(int left, int top) {
        return helper.settleCapturedViewAt(left, top);
    }
}

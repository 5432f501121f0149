// Compile copy of androidx.customview ViewDragHelper.Callback under the name the app uses: it forwards the real
// callback methods to the ones the app names; no job runs it.
package h8;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public abstract class b_2 extends ViewDragHelper.Callback {
    public abstract boolean y(View child, int pointerId);

    public void k(View child, int activePointerId) {
    }

    public void l(int state) {
    }

    public void m(View child, int left, int top) {
    }

    public int f(View child) {
        return 0;
    }

    public int b(View child, int left) {
        return 0;
    }

    public int c(View child, int top) {
        return 0;
    }

    public void n(View child, float xVelocity, float yVelocity) {
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return y(child, pointerId);
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        k(child, activePointerId);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        l(state);
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // The dx and dy that ViewDragHelper passes to onViewPositionChanged are dropped here, so m
        // gets only the child and its new left and top.
        m(child, left, top);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return f(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return b(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return c(child, top);
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        n(child, xVelocity, yVelocity);
    }
}

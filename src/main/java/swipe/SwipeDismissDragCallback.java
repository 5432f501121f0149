/*
 * Horizontal drag handling for SwipeDismissBehavior. y accepts a child when no pointer is tracked,
 * or the same pointer returns, and behavior.s allows it. k records the pointer and starting left
 * edge, and b clamps the left edge to one child width from that start. c keeps the top fixed, m
 * fades the child with distance, and n chooses on release between settling back and sliding off. l
 * pauses the timeout of the current BaseSnackbar during states 1 and 2, and reschedules it at
 * state 0 if it was paused.
 */
package swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.u0_2;

import app.ui.SnackbarCallback;
import app.ui.BaseSnackbar;
import app.ui.SnackbarRecord;
import app.ui.SnackbarManager;

import swipe.SwipeDismissBehavior;

import h8.b_2;

import java.util.WeakHashMap;

import n0.s0_2;

import w8.c_2;

public final class SwipeDismissDragCallback extends b_2 {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is tracked; k sets it and n resets it on release.
     */
    public int activePointerId = -1;
    /**
     * Left edge of the child when tracking began; every offset, clamp and settle target is
     * measured from it.
     */
    public int startX;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean y(View child, int pointerId) {
        return (this.activePointerId == -1 || this.activePointerId == pointerId)
                && behavior.s(child);
    }

    @Override
    public final void k(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // behavior.d is true only for the span of the requestDisallowInterceptTouchEvent call.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void l(int state) {
        c_2 listener;
        // States 1 and 2 fall through to pauseTimeout, and state 0 may resume; any other state
        // returns at once. Each path also needs behavior.b to be non-null.
        if (state != 0) {
            if (state != 1 && state != 2) {
                return;
            }
            listener = behavior.b;
            if (listener == null) {
                return;
            }
        } else {
            listener = behavior.b;
            if (listener == null) {
                return;
            }
            SnackbarManager manager = SnackbarManager.getInstance();
            SnackbarCallback managerCallback = ((BaseSnackbar) listener.u).managerCallback;
            // The check and the resume run as one step under manager.lock. Only a paused current
            // record is unpaused and rescheduled.
            synchronized (manager.lock) {
                if (manager.isCurrent(managerCallback)) {
                    SnackbarRecord record = manager.currentRecord;
                    if (record.paused) {
                        record.paused = false;
                        manager.scheduleTimeout(record);
                    }
                    return;
                }
                return;
            }
        }
        SnackbarManager.getInstance().pauseTimeout(((BaseSnackbar) listener.u).managerCallback);
    }

    @Override
    public final void m(View child, int left, int top) {
        // For example, with width 400, g 0.1 and h 0.6, alpha stays 1 up to 40 px and is 0 from
        // 240 px. At 140 px it is 1 - (140 - 40) / (240 - 40) = 0.5.
        float alphaStart = ((float) child.getWidth()) * this.behavior.g;
        float alphaEnd = ((float) child.getWidth()) * this.behavior.h;
        float distance = (float) Math.abs(left - this.startX);
        if (distance <= alphaStart) {
            child.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(
                    Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStart) / (alphaEnd - alphaStart))), 1.0f));
        }
    }

    @Override
    public final int f(View child) {
        return child.getWidth();
    }

    @Override
    public final int b(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = s0_2.a;
        // Layout direction 1 is right-to-left.
        boolean isLayoutRtl = child.getLayoutDirection() == 1;
        // Direction 0 allows drags toward the end side only, which is right in left-to-right
        // layouts, and 1 toward the start side only. Any other value allows both ways. For
        // example, in a left-to-right layout with start 0, width 300 and direction 0, left is
        // clamped to 0..300.
        int direction = behavior.e;
        if (direction == 0) {
            if (isLayoutRtl) {
                min = this.startX - child.getWidth();
                max = this.startX;
            } else {
                min = this.startX;
                max = this.startX + child.getWidth();
            }
        } else if (direction != 1) {
            min = this.startX - child.getWidth();
            max = this.startX + child.getWidth();
        } else if (isLayoutRtl) {
            min = this.startX;
            max = this.startX + child.getWidth();
        } else {
            min = this.startX - child.getWidth();
            max = this.startX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int c(View child, int top) {
        // Returning the current top keeps the vertical position unchanged during a drag.
        return child.getTop();
    }

    @Override
    public final void n(View child, float xVelocity, float yVelocity) {
        u0_2 settleRunnable;
        // Tracking ends on release, so y accepts any pointer for the next drag.
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean dismiss = false;
        // A non-zero horizontal velocity decides by direction alone. Direction 2 dismisses on any
        // fling, 0 only toward the end side and 1 only toward the start side; other values never
        // dismiss by fling.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = s0_2.a;
            boolean isLayoutRtl = child.getLayoutDirection() == 1;
            int direction = behavior.e;
            if (direction == 2) {
                dismiss = true;
            } else if (direction != 0) {
                if (direction != 1 ? false
                         : isLayoutRtl ? xVelocity > 0.0f : xVelocity < 0.0f) {
                    dismiss = true;
                }
            } else if (isLayoutRtl) {
                if (xVelocity < 0.0f) {
                    dismiss = true;
                }
            } else if (xVelocity > 0.0f) {
                dismiss = true;
            }
        } else {
            // With zero velocity, the child is dismissed once the drag distance reaches behavior.f
            // of its width. For example, width 400 and f 0.5 need 200 px in either direction.
            int offset = child.getLeft() - this.startX;
            int threshold = Math.round(((float) child.getWidth()) * this.behavior.f);
            if (Math.abs(offset) >= threshold) {
                dismiss = true;
            }
        }
        if (dismiss) {
            // The target is origin minus width when moving left or lying left of the origin, and
            // origin plus width otherwise. For example, origin 0, width 400 and left -50 give a
            // target of -400; without a dismiss, the target is the origin.
            int origin = this.startX;
            if (xVelocity < 0.0f || child.getLeft() < origin) {
                settleRunnable = new u0_2(this.behavior, child, dismiss);
                width = origin - width;
            } else {
                width += origin;
                settleRunnable = new u0_2(this.behavior, child, dismiss);
            }
        } else {
            settleRunnable = new u0_2(this.behavior, child, dismiss);
            width = this.startX;
        }
        // When behavior.a.q returns true, settleRunnable is posted for the next animation frame.
        // When it returns false and dismiss is set, listener.t is called directly with the child.
        if (this.behavior.a.q(width, child.getTop())) {
            WeakHashMap weakHashMap = s0_2.a;
            child.postOnAnimation(settleRunnable);
        } else if (dismiss) {
            c_2 listener = this.behavior.b;
            if (listener != null) {
                listener.t(child);
            }
        }
    }
}

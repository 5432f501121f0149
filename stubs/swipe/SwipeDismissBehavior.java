// Compile copy of Material's SwipeDismissBehavior internals, as a thin subclass of the real behavior: the
// real fields that SwipeDismissDragCallback reads are package-private there. No job runs it.
package swipe;

import android.view.View;

import drag.DragHelper;

import w8.c_2;

/**
 * The fields below belong to this subclass alone: setSwipeDirection and the other setters of
 * Material's behavior change that class's private fields, and these do not follow them.
 */
public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    /** The drag helper. */
    public DragHelper a;
    /** The dismiss listener. */
    public c_2 b;
    /** Set while the behavior itself asks the parent not to intercept touches. */
    public boolean d;
    /** Swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int e = SWIPE_DIRECTION_ANY;
    /** Drag distance, as a fraction of the width, past which a release dismisses. */
    public float f = 0.5f;
    /** Alpha fade start and end, as fractions of the width. */
    public float g = 0.0f;
    public float h = 0.5f;

    public boolean s(View view) {
        return canSwipeDismissView(view);
    }
}

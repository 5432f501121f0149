// Compile copy of Material's SideSheetBehavior state-settling tracker; no job runs it.
package sheets;

import android.view.View;

import androidx.activity.j_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateSettler {
    public boolean pending;
    public final Object behavior;
    public int targetState;
    public final View view;

    public StateSettler(SideSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /** Schedules one settle step (j_2 case 10) toward the given state. */
    public void settle(int state) {
        targetState = state;
        if (!pending) {
            pending = true;
            view.postOnAnimation(new j_2(10, this));
        }
    }
}

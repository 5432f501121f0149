/*
 * Enum of the two ways a panel can be presented, written to a Parcel by its constant name.
 */
package picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import result.IndexedCreator;

/**
 * PanelStyle defines how the panel is presented.
 */
public enum PanelStyle implements Parcelable {

    DRAWER,

    DROP_DOWN;

    PanelStyle() {
    }

    public static final Creator<PanelStyle> CREATOR = new IndexedCreator(22);

    @Override
    public final int describeContents() {
        // Returns zero because the parcel carries only a string and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(name());
    }
}

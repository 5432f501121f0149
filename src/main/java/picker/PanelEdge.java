/*
 * Enum of the two screen edges a panel can sit on, sent through a Parcel by its constant name.
 */
package picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import result.IndexedCreator;

/**
 * PanelEdge defines the location of Panel on the screen.
 */
public enum PanelEdge implements Parcelable {

    TOP,

    BOTTOM;

    PanelEdge() {
    }

    public static final Parcelable.Creator<PanelEdge> CREATOR = new IndexedCreator(23);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Only the constant's name string goes into the parcel, and flags are ignored.
        out.writeString(name());
    }
}

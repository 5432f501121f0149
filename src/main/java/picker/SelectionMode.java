package picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import result.IndexedCreator;

/**
 * The mode my be used to tell which mode media selection work with
 */
public enum SelectionMode implements Parcelable {

    SINGLE,

    MULTI;

    SelectionMode() {
    }

    public static final Parcelable.Creator<SelectionMode> CREATOR = new IndexedCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the constant's name is written, so renaming a constant changes the parceled form.
        Intrinsics.checkNotNullParameter(out, "out");

        // The flags argument is ignored.
        out.writeString(name());
    }
}

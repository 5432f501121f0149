package picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import result.IndexedCreator;

/**
 * MediaType defines the type of media to be picked by user
 */
public enum MediaType implements Parcelable {

    IMAGE,

    VIDEO,

    /**
     * As its name means, could pick either image or video.
     */
    IMAGE_AND_VIDEO;

    MediaType() {
    }

    public static final Parcelable.Creator<MediaType> CREATOR = new IndexedCreator(24);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the constant's name is written, so renaming a constant changes the parceled form.
        // Constant order plays no part in the written value.
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(name());
    }
}

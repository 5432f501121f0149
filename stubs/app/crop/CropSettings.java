// Stand-in for Android-Image-Cropper's CropImageOptions (the cropper library can't be had here): the
// app sets no option, so there is nothing to hold or check.
package app.crop;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropSettings implements Parcelable {

    public static final Creator<CropSettings> CREATOR = new Creator<CropSettings>() {
        @Override
        public CropSettings createFromParcel(Parcel source) {
            return new CropSettings();
        }

        @Override
        public CropSettings[] newArray(int size) {
            return new CropSettings[size];
        }
    };

    public CropSettings() {
    }

    /** No option is set, so every one is valid. */
    public void validate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the cropper's CropImageOptions, which parcels each of its options.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

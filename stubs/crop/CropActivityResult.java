// Stand-in for Android-Image-Cropper's CropImage.ActivityResult (the cropper library can't be had
// here): the uri of the cropped image, returned by CropImageActivity.
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropActivityResult implements Parcelable {

    public static final Creator<CropActivityResult> CREATOR = new Creator<CropActivityResult>() {
        @Override
        public CropActivityResult createFromParcel(Parcel source) {
            return new CropActivityResult((Uri) source.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public CropActivityResult[] newArray(int size) {
            return new CropActivityResult[size];
        }
    };

    /**
     * Only the uri here; the library's result also holds the error, original uri and crop
     * rectangle.
     */
    public final Uri uri;

    public CropActivityResult(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }
}

// Compile copy of TedImagePicker's media query type; no job runs it.
package media;

import android.net.Uri;
import android.provider.MediaStore;

public enum MediaType {
    IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

    public final Uri contentUri;

    MediaType(Uri contentUri) {
        this.contentUri = contentUri;
    }
}

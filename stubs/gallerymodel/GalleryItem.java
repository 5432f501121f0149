// Compile copy of TedImagePicker's media row model; no job runs it.
package gallerymodel;

import android.net.Uri;

public final class GalleryItem {
    public final Uri uri;

    public GalleryItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}

// Compile copy of TedImagePicker's Album model; no job runs it.
package app.pickermodel;

import android.net.Uri;

import java.util.List;

public class AlbumData {
    public final String name;
    public final Uri thumbnailUri;
    public final List mediaUris;

    public AlbumData(String name, Uri thumbnailUri, List mediaUris) {
        this.name = name;
        this.thumbnailUri = thumbnailUri;
        this.mediaUris = mediaUris;
    }
}

// Compile copy of TedImagePicker's Media model; no job runs it.
package app.pickermodel;

import android.net.Uri;

public class MediaData {
    public final String albumName;
    public final Uri uri;
    public final long dateAddedSecond;

    public MediaData(String albumName, Uri uri, long dateAddedSecond) {
        this.albumName = albumName;
        this.uri = uri;
        this.dateAddedSecond = dateAddedSecond;
    }

    public final Uri getContent() {
        return uri;
    }
}

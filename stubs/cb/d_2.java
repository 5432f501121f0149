// Compile copy of TedImagePicker's Media model under the name the app uses; no job runs it.
package cb;

import android.net.Uri;

import app.pickermodel.MediaData;

public class d_2 extends MediaData {
    public d_2(String albumName, Uri uri, long dateAddedSecond) {
        super(albumName, uri, dateAddedSecond);
    }

    public final String a() {
        return albumName;
    }

    public final Uri c() {
        return uri;
    }
}

// Compile copy of TedImagePicker's Album model under the name the app uses; no job runs it.
package cb;

import android.net.Uri;

import java.util.List;

import app.pickermodel.AlbumData;

public final class a_2 extends AlbumData {
    public a_2(String name, Uri thumbnailUri, List mediaUris) {
        super(name, thumbnailUri, mediaUris);
    }
}

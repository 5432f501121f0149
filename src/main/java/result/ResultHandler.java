/*
 * Passes the picked image URIs to the gallery screen's addUris in one call.
 */
package result;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import java.util.List;

/**
 * Receives the images picked with the photo picker on the gallery screen and adds them.
 */
public final class ResultHandler implements ActivityResultCallback<List<Uri>> {
    public final int kind;
    public final GalleryActivity activity;

    public ResultHandler(int kind, GalleryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(List<Uri> uris) {
        // A null or empty list, such as an empty pick gives, is dropped here, so addUris only gets
        // lists with at least one URI from this handler.
        if (uris != null && !uris.isEmpty()) {
            activity.addUris(uris);
        }
    }
}

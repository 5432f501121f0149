/*
 * Logs the path reported by each scan completion; the legacy save branch passes it to scanFile.
 */
package app.gallery2;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class GalleryScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted( String path, Uri uri) {
        Log.d("GalleryUpdate", "Image scanned: " + path);
    }
}

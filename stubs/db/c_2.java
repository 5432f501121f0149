// Compile copy of TedImagePicker's media-scan listener; no job runs it.
package db;

import android.net.Uri;
import android.media.MediaScannerConnection;

import ob.a_2;

public final class c_2 implements MediaScannerConnection.OnScanCompletedListener {
    public final a_2 emitter;

    public c_2(a_2 emitter) {
        this.emitter = emitter;
    }

    /** The scanned file's uri is the Single's value. */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        emitter.c(uri);
    }
}

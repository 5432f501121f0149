// Stand-in for TedImagePicker's builder, TedImagePicker.with(context)...startMultiImage(listener) (the
// picker library can't be had here): it hands on to the system document picker through
// gun0912.tedimagepicker.TedImagePickerActivity.
package loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.picker.SelectionListener;

import gun0912.tedimagepicker.TedImagePickerActivity;

public final class MediaLoader {

    public final Context context;
    /** Off: images only, the library's default media type. */
    public boolean includeVideos;

    public MediaLoader(Context context) {
        this.context = context;
    }

    public void load(SelectionListener listener) {
        TedImagePickerActivity.pendingListener = listener;
        Intent intent = new Intent(context, TedImagePickerActivity.class);
        intent.putExtra(TedImagePickerActivity.EXTRA_INCLUDE_VIDEOS, includeVideos);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

// Compile copy of TedImagePicker's camera result consumer; no job runs it.
package app.pickerui;

import android.net.Uri;

import gun0912.tedimagepicker.TedImagePickerActivity;

import jb.b_2;

public final class CameraResultHandler implements b_2 {
    public final TedImagePickerActivity activity;
    public final Uri uri;

    public CameraResultHandler(TedImagePickerActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /** The capture is done: the captured file counts as a media click. */
    @Override
    public void f(Object result) {
        activity.s(uri);
    }
}

// Compile copy of TedImagePicker's album and media row click handler; no job runs it.
package app.pickerui;

import app.pickeradapter.ItemClickListener;

import gun0912.tedimagepicker.TedImagePickerActivity;

public final class PickerClickHandler implements ItemClickListener {
    /** 0 for the album list, any other value for the media grid. */
    public final int mode;
    public final TedImagePickerActivity activity;

    public PickerClickHandler(int mode, TedImagePickerActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }
}

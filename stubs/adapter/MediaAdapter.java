// Compile copy of TedImagePicker's media grid adapter; no job runs it.
package adapter;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.pickeradapter.PickerAdapter;

public class MediaAdapter extends PickerAdapter {
    public final Activity activity;
    public final List selectedItems = new ArrayList();

    public MediaAdapter(Activity activity, int headerCount) {
        super(headerCount);
        this.activity = activity;
    }
}

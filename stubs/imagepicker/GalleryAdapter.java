// Compile copy of TedImagePicker's media grid adapter under a second name; no job runs it.
package imagepicker;

import android.app.Activity;

import adapter.MediaAdapter;

public final class GalleryAdapter extends MediaAdapter {
    public GalleryAdapter(Activity activity, int headerCount) {
        super(activity, headerCount);
    }
}

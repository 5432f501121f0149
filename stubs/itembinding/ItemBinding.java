// Compile copy of TedImagePicker's media row view binding; no job runs it.
package itembinding;

import android.view.View;

public final class ItemBinding {
    public final View imageView;

    public ItemBinding(View imageView) {
        this.imageView = imageView;
    }
}

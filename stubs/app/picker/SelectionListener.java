// Stand-in for TedImagePicker's OnMultiSelectedListener (the picker library can't be had here): gets
// the chosen images. The list type is the one the app's GalleryListCallback overrides.
package app.picker;

import android.net.Uri;

import java.util.ArrayList;

public interface SelectionListener {
    void onSelected(ArrayList<Uri> uris);
}

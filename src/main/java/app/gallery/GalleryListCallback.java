/*
 * Passes the picked URIs on to GalleryActivity.addUris. Both index branches make the same call, so
 * the index does not change the result.
 */
package app.gallery;

import app.picker.SelectionListener;

import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import java.util.ArrayList;

public final class GalleryListCallback implements SelectionListener {
    public final GalleryActivity activity;
    public final int index;

    public GalleryListCallback(GalleryActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onSelected(ArrayList uris) {
        switch (index) {
            case 0:
                activity.addUris(uris);
                break;
            default:
                activity.addUris(uris);
                break;
        }
    }
}

/*
 * An immutable pair of a uri and an index, in which path and uri always refer to the same object.
 */
package app.model;

import android.net.Uri;

/**
 * One selected image of the compress screen: its uri (also read as path) and its position in
 * CompressActivity.originalUris and resultList.
 */
public final class ImageItem {
    public final Uri uri;
    public final Uri path;
    public final int index;

    public ImageItem(Uri uri, int index) {
        this.uri = uri;
        this.path = uri;
        this.index = index;
    }
}

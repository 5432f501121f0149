/*
 * Looks up the three image views of one gallery row once, when the holder is built: the thumbnail,
 * the remove button and the crop button. Binding then reuses them without searching the view tree.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.imgcompressor.imageconverter.R;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cropImage;
    public final ImageView image;
    public final ImageView removeImage;

    public GalleryViewHolder(View view) {
        super(view);
        this.image = (ImageView) view.findViewById(R.id.UriImage);
        this.removeImage = (ImageView) view.findViewById(R.id.gallery_removeImage);
        this.cropImage = (ImageView) view.findViewById(R.id.gallery_cropImage);
    }
}

/*
 * Holds the views of one compressed-image row, looked up once by id when the holder is built: the
 * image, its size text, the download control that ClickActionListener kind 0 disables, and a
 * preview image.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynenix.imgcompressor.imageconverter.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView uriImage;
    public final TextView sizeView;
    public final TextView downloadView;
    public final ImageView previewView;

    public ImageViewHolder(View view) {
        super(view);
        this.uriImage = (ImageView) view.findViewById(R.id.UriImage);
        this.sizeView = (TextView) view.findViewById(R.id.size);
        this.downloadView = (TextView) view.findViewById(R.id.download);
        this.previewView = (ImageView) view.findViewById(R.id.preview);
    }
}

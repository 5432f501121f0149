/*
 * Shows a list of image Uris as gallery_images_item rows, loading each thumbnail with Glide. Each
 * row gets a crop listener and a remove listener. GalleryItemClickListener handles those taps and
 * reads back this adapter's items, context and callback.
 */
package app.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.GalleryCallback;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cynenix.imgcompressor.imageconverter.R;

import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final GalleryCallback callback;
    public final List items;

    public GalleryAdapter(ArrayList items, Context context, GalleryCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        // Items are cast to Uri, so the list must hold only Uris. Listeners are reattached on
        // every bind: action 0 for crop, 1 for remove.
        Glide.with(this.context).load((Uri) this.items.get(position)).into(galleryViewHolder.image);
        galleryViewHolder.cropImage.setOnClickListener(new GalleryItemClickListener(this, galleryViewHolder, 0));
        galleryViewHolder.removeImage.setOnClickListener(new GalleryItemClickListener(this, galleryViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_images_item, parent, false));
    }
}

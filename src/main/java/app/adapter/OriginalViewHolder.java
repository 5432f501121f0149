/*
 * Holds the thumbnail, checkbox and size label of one image row that MixedItemAdapter creates for
 * type 0, and keeps that adapter for the checkbox's click listener.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynenix.imgcompressor.imageconverter.R;

import androidx.recyclerview.widget.RecyclerView;

public final class OriginalViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_ORIGINAL = 0;
    public final ImageView thumbnail;
    public final CheckBox checkBox;
    public final TextView sizeText;
    public final MixedItemAdapter adapter;


    public OriginalViewHolder(MixedItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnail = itemView.findViewById(R.id.UriImage);
        this.checkBox = itemView.findViewById(R.id.checkbox);
        this.sizeText = itemView.findViewById(R.id.size);
        // The listener is built with this holder, giving the click handler the row's views and its
        // adapter.
        checkBox.setOnClickListener(new com.google.android.material.datepicker.SelectOrDismissListener(4, this));
    }



}

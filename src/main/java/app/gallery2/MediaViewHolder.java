/*
 * Holds the child views of one list row, found once when the row view is created so later code can
 * reach them through these fields.
 */
package app.gallery2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynenix.imgcompressor.imageconverter.R;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final TextView sizeText;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView nameText;
    public final CheckBox checkBox;
    public final ImageView moreButton;
    public final ImageView shareButton;
    public final LinearLayout shareMore1Layout;
    public final LinearLayout shareMore2Layout;
    public final ShapeableImageView thumbnail;

    /**
     * Each lookup casts straight to the declared widget type, so the row layout must give each id
     * that class or the cast throws. An id absent from the layout leaves that field null.
     */
    public MediaViewHolder(View itemView) {
        super(itemView);
        // The thumbnail is a Material ShapeableImageView, a subclass of ImageView, so its field
        // type is narrower than the two icon fields.
        this.thumbnail = (ShapeableImageView) itemView.findViewById(R.id.UriImage);
        this.shareButton = (ImageView) itemView.findViewById(R.id.share);
        this.moreButton = (ImageView) itemView.findViewById(R.id.img_more);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        this.nameText = (TextView) itemView.findViewById(R.id.tv_name);
        this.sizeText = (TextView) itemView.findViewById(R.id.tv_size);
        this.dateText = (TextView) itemView.findViewById(R.id.tv_date);
        this.typeText = (TextView) itemView.findViewById(R.id.tv_type);
        this.shareMore1Layout = (LinearLayout) itemView.findViewById(R.id.shareMore1);
        this.shareMore2Layout = (LinearLayout) itemView.findViewById(R.id.shareMore2);
    }
}

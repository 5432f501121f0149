// Compile copy of TedImagePicker's media and selected-media row holder; no job runs it.
package imagepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryHolder extends RecyclerView.ViewHolder {
    public final Object outerAdapter;
    public final Object binding;

    public GalleryHolder(View itemView, Object outerAdapter, Object binding) {
        super(itemView);
        this.outerAdapter = outerAdapter;
        this.binding = binding;
    }
}

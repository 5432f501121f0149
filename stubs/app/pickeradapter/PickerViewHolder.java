// Compile copy of TedImagePicker's row holder (a RecyclerView.ViewHolder); no job runs it.
package app.pickeradapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PickerViewHolder extends RecyclerView.ViewHolder {
    public PickerViewHolder(View itemView) {
        super(itemView);
    }
}

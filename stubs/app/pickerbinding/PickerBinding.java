// Compile copy of TedImagePicker's screen view binding; no job runs it.
package app.pickerbinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class PickerBinding {
    public final DrawerLayout drawerLayout;
    public final SelectedContent selectedContent;
    public boolean albumOpened;

    public PickerBinding(DrawerLayout drawerLayout, View selectedRoot) {
        this.drawerLayout = drawerLayout;
        this.selectedContent = new SelectedContent(selectedRoot);
    }

    public final void setAlbumOpened(boolean opened) {
        albumOpened = opened;
    }

    /** The binding of the selected-media strip. */
    public static final class SelectedContent {
        public final View root;

        public SelectedContent(View root) {
            this.root = root;
        }
    }
}

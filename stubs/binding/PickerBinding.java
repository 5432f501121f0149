// Compile copy of TedImagePicker's screen view binding under a second name; no job runs it.
package binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class PickerBinding extends app.pickerbinding.PickerBinding {
    public PickerBinding(DrawerLayout drawerLayout, View selectedRoot) {
        super(drawerLayout, selectedRoot);
    }
}

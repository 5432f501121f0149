// Compile copy of TedImagePicker's drawer helper; no job runs it.
package app.viewutil;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerUtils {
    public static void close(DrawerLayout drawerLayout) {
        drawerLayout.closeDrawer(Gravity.START);
    }
}

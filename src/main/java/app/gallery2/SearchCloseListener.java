/*
 * When search closes, this restores the header. It makes the header layout, title, sort, settings
 * and menu buttons, header icon and title bar visible. It also sets the static d_2.F to true and
 * clears the search view's padding. If the binding is not initialised, the first access throws
 * before any view changes.
 */
package app.gallery2;

import android.view.View;
import android.widget.SearchView;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

public final class SearchCloseListener implements SearchView.OnCloseListener {

    public final MainActivity activity;

    public SearchCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onClose() {
        MainActivity activity = this.activity;
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainBinding mainBinding = activity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.headerLayout.setVisibility(View.VISIBLE);

        // The flag is set only after the header layout has been made visible, so a failure there
        // leaves it unchanged.
        com.bumptech.glide.d_2.F = true;

        MainBinding mainBinding2 = activity.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding2.headerTitle.setVisibility(View.VISIBLE);
        MainBinding mainBinding3 = activity.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding3.sortButton.setVisibility(View.VISIBLE);
        MainBinding mainBinding4 = activity.binding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding4.settingsButton.setVisibility(View.VISIBLE);
        MainBinding mainBinding5 = activity.binding;
        if (mainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding5.headerIcon.setVisibility(View.VISIBLE);
        MainBinding mainBinding6 = activity.binding;
        if (mainBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding6.titleBar.setVisibility(View.VISIBLE);
        MainBinding mainBinding7 = activity.binding;
        if (mainBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding7.menuButton.setVisibility(View.VISIBLE);
        MainBinding mainBinding8 = activity.binding;
        if (mainBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Zero padding on all four sides: any padding set while searching is dropped rather than
        // restored to an earlier value.
        mainBinding8.searchView.setPadding(0, 0, 0, 0);
        // Returning false lets SearchView run its default close handling of clearing the query and
        // collapsing.
        return false;
    }
}

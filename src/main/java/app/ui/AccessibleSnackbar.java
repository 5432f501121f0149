/*
 * Builds a snackbar on top of BaseSnackbar, handing it the context, parent group and both content
 * layouts, then fetches the accessibility service from the parent view's context.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.cynenix.imgcompressor.imageconverter.R;

public final class AccessibleSnackbar extends BaseSnackbar {
    public static final int[] SNACKBAR_STYLE_ATTRS = {
            R.attr.snackbarButtonStyle,
            R.attr.snackbarTextViewStyle
    };
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;

    public AccessibleSnackbar(Context context, ViewGroup target, SnackbarContentLayout content, SnackbarContentLayout maxActionView) {
        super(context, target, content, maxActionView);
        // "accessibility" is the same key as Context.ACCESSIBILITY_SERVICE, and the lookup goes
        // through target's context, not the context argument.
        AccessibilityManager accessibilityManager = (AccessibilityManager) target.getContext().getSystemService("accessibility");
        this.accessibilityManager = accessibilityManager;
    }
}

/*
 * Replaces the view's padding with the system bar insets each time insets are dispatched, then
 * passes them on.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bar insets, so its content stays clear of the status
 * and navigation bars. The other insets listener names of the app are this same listener.
 */
public class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public PaddingInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Any padding set in the layout is overwritten, not added to.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returning the insets unconsumed lets child views still receive them.
        return insets;
    }
}

package app.ui2;

import androidx.activity.OnBackPressedCallback;

/** Enabled back-press callback that swallows the event. */
public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * The type argument is ignored, so every instance behaves alike.
     */
    public BackPressCallback(int type) {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {}
}

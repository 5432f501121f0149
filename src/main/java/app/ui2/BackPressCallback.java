package app.ui2;

import androidx.activity.x_2;

/** Enabled back-press callback that swallows the event. */
public final class BackPressCallback extends x_2 {
    /**
     * The type argument is ignored, so every instance behaves alike.
     */
    public BackPressCallback(int type) {
        super(true);
    }

    @Override
    public final void a() {}
}

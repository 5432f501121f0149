// Compile copy of Material's TextInputLayout end-icon checkable button; no job runs it.
package endicons;

import android.widget.CompoundButton;

public final class IconToggle {
    public final CompoundButton button;

    public IconToggle(CompoundButton button) {
        this.button = button;
    }

    public void setChecked(boolean checked) {
        button.setChecked(checked);
    }
}

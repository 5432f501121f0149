// Compile copy of Material's TextInputLayout dropdown end-icon delegate; no job runs it.
package endicons;

import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;

public final class DropdownToggle {
    public final AutoCompleteTextView autoCompleteView;
    public final CompoundButton button;
    public boolean popupShown;

    public DropdownToggle(AutoCompleteTextView autoCompleteView, CompoundButton button) {
        this.autoCompleteView = autoCompleteView;
        this.button = button;
    }

    public void setChecked(boolean checked) {
        button.setChecked(checked);
    }
}

// Compile copy of TedImagePicker's header-aware list adapter base; no job runs it.
package app.pickeradapter;

import java.util.ArrayList;
import java.util.List;

public class PickerAdapter {
    /** The header rows before the items (the camera tile). */
    public int headerCount;
    public final List items = new ArrayList();

    public PickerAdapter(int headerCount) {
        this.headerCount = headerCount;
    }

    /** The item of an adapter position, counted after the headers. */
    public Object getItem(int position) {
        return items.get(position - headerCount);
    }
}

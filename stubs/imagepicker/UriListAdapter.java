// Compile copy of TedImagePicker's selected-media strip adapter; no job runs it.
package imagepicker;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemListener;

public final class UriListAdapter {
    public final List items = new ArrayList();
    public ItemListener listener;

    public Object getItem(int position) {
        return items.get(position);
    }
}

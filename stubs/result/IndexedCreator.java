// Compile copy of the Parcelable creator of TedImagePicker's enums (22 PanelStyle, 23 PanelEdge, 24
// MediaType, 25 SelectionMode; each is parcelled by name); no job runs it.
package result;

import android.os.Parcel;
import android.os.Parcelable;

import picker.MediaType;
import picker.PanelEdge;
import picker.PanelStyle;
import picker.SelectionMode;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    private Class<? extends Enum> type() {
        switch (kind) {
            case 22:
                return PanelStyle.class;
            case 23:
                return PanelEdge.class;
            case 24:
                return MediaType.class;
            default:
                return SelectionMode.class;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return Enum.valueOf(type(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) java.lang.reflect.Array.newInstance(type(), size);
    }
}

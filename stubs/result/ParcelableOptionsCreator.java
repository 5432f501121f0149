// Compile copy of the GMS SafeParcelable creator of ParcelableOptions (over the real SafeParcelReader); no
// job runs it.
package result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableOptionsCreator implements Parcelable.Creator<ParcelableOptions> {
    public final int kind;

    public ParcelableOptionsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String label = null;
        int primary = 0;
        int secondary = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    primary = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondary = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableOptions(flag, label, primary, secondary);
    }

    @Override
    public ParcelableOptions[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}

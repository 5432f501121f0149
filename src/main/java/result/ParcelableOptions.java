/*
 * Immutable options written to a Parcel: a flag, a label and two int codes. The constructor
 * normalizes both codes first. writeToParcel writes fields 1 to 4 between l0_2.R and l0_2.U, and
 * CREATOR comes from ParcelableOptionsCreator(1).
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import c9.b1_2;
import c9.l0_2;

public final class ParcelableOptions extends n6.a_2 {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ParcelableOptionsCreator(1);

    public final boolean flag;

    public final String label;

    public final int primaryCode;

    public final int secondaryCode;

    public ParcelableOptions(boolean flag, String label, int primaryValue, int secondaryValue) {
        this.flag = flag;
        this.label = label;
        this.primaryCode = b1_2.F(primaryValue) - 1;
        // Map the raw value onto one of the known codes, falling back to the first one.
        int code = 1;
        int[] codes = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int candidate = codes[index];
            if (candidate - 1 == secondaryValue) {
                code = candidate;
                break;
            }
        }
        // Only candidate - 1 is compared, so the net effect is that secondaryValue 0, 1 or 2 is
        // kept as is. Any other value, for example 7 or -1, becomes 0.
        this.secondaryCode = code - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = l0_2.R(parcel, 20293);
        l0_2.F(parcel, 1, this.flag);
        l0_2.M(parcel, 2, this.label);
        l0_2.J(parcel, 3, this.primaryCode);
        l0_2.J(parcel, 4, this.secondaryCode);
        l0_2.U(parcel, start);
    }
}

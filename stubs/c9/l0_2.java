// Compile copy of merged GMS and Kotlin helpers: SafeParcelWriter (over the real one), PlatformVersion
// and mutableListOf; no job runs it.
package c9;

import android.os.Build;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class l0_2 {
    /** beginObjectHeader (the header id is the writer's own). */
    public static int R(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void F(Parcel parcel, int fieldId, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, fieldId, value);
    }

    public static void M(Parcel parcel, int fieldId, String value) {
        SafeParcelWriter.writeString(parcel, fieldId, value, false);
    }

    public static void J(Parcel parcel, int fieldId, int value) {
        SafeParcelWriter.writeInt(parcel, fieldId, value);
    }

    public static void U(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** PlatformVersion.isAtLeastO. */
    public static boolean p() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** mutableListOf. */
    public static List t(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}

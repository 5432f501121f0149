// Compile copy of a Kotlin compareBy comparator from TedImagePicker (kind 17: media, newest first); no job
// runs it.
package a0;

import java.util.Comparator;

import cb.d_2;

public final class i_2 implements Comparator {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((d_2) second).dateAddedSecond, ((d_2) first).dateAddedSecond);
    }
}

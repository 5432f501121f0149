// Compile copy of Kotlin's Intrinsics.checkNotNull as merged here; no job runs it.
package d3;

public final class f_2 {
    public static void p(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

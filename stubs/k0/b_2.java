// Compile copy of a Kotlin natural-order comparator (kind 4: album names); no job runs it.
package k0;

import java.util.Comparator;

public final class b_2 implements Comparator {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}

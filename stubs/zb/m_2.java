// Compile copy of Kotlin's collection extensions (CollectionsKt); no job runs it.
package zb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class m_2 {
    /** plus. */
    public static List Z(Iterable elements, Collection collection) {
        ArrayList result = new ArrayList(collection);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** sortedWith. */
    public static List a0(Iterable elements, Comparator comparator) {
        ArrayList result = new ArrayList();
        for (Object element : elements) {
            result.add(element);
        }
        result.sort(comparator);
        return result;
    }

    /** toMutableList. */
    public static List c0(Collection collection) {
        return new ArrayList(collection);
    }
}

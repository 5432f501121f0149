/*
 * Copies the items into a new ArrayList, so the result can grow, unlike the fixed-size list
 * Arrays.asList returns.
 */
package kotlinsupport;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * List helper: a mutable list of the given items.
 */
public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}

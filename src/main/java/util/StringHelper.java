package util;

/**
 * String building helper.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}

/*
 * Small StringBuilder helpers; build keeps whatever sb already holds, e.g. "Level " with 5 and "%"
 * gives "Level 5%".
 */
package text;

/**
 * String building helpers of the compress and save screens.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** Appends n and then s to sb and returns the whole text. */
    public static String build(StringBuilder sb, int n, String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}

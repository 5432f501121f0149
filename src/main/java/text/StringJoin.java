/*
 * Returns a, b and c joined in order; a null argument appears as "null".
 */
package text;

/**
 * Joins three strings.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

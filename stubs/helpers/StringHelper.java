// Compile copy of a Kotlin coroutines helper that takes a fold value and discards it; no job runs it.
package helpers;

public final class StringHelper {
    public static void consume(Object value) {
    }
}

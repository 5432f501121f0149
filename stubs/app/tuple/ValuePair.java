// Compile copy of kotlin.Pair with its fields open; no job runs it.
package app.tuple;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

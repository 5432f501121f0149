// Compile copy of a GMS enum-code helper: values 0 to 2 give codes 1 to 3, anything else code 1; no job
// runs it.
package c9;

public final class b1_2 {
    public static int F(int value) {
        return value >= 0 && value <= 2 ? value + 1 : 1;
    }
}

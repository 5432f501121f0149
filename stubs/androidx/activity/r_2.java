// Compile copy of a ComponentActivity lambda (androidx.activity) whose work the app's code does not
// show; no job runs it.
package androidx.activity;

public final class r_2 {
    public static void b(r_2 target) {
    }
}

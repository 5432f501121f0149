// Compile copy of kotlinx.coroutines' JobSupport; no job runs it.
package qc;

public class x_2 implements w_2 {
    public volatile Object state;

    /** The job's current state. */
    public final Object w() {
        return state;
    }
}

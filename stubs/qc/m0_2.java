// Compile copy of kotlinx.coroutines' IncompleteStateBox; no job runs it.
package qc;

public final class m0_2 {
    public final l0_2 a;

    public m0_2(l0_2 state) {
        this.a = state;
    }
}

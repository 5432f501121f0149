// Compile copy of kotlinx.coroutines' CompletedExceptionally; no job runs it.
package qc;

public final class m_2 {
    public final Throwable a;

    public m_2(Throwable cause) {
        this.a = cause;
    }
}

// Compile copy of androidx.lifecycle.Lifecycle.Event as R8 merged it; no job runs it.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}

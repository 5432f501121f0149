// Compile copy of Kotlin's NoWhenBranchMatchedException as merged here; no job runs it.
package androidx.fragment.app;

import app.marker.ConstructorMarker;

public final class q_2 extends kotlin.NoWhenBranchMatchedException {
    public final int kind;

    public q_2(int kind, ConstructorMarker marker) {
        this.kind = kind;
    }
}

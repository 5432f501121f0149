// Compile copy of kotlinx.coroutines' ThreadState (the thread-context elements saved for a coroutine); no
// job runs it.
package state;

import kotlin.coroutines.CoroutineContext;

public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;

    public ThreadState(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
    }
}

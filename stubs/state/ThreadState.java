// Compile copy of kotlinx.coroutines' ThreadState (the thread-context elements saved for a coroutine); no
// job runs it.
package state;

import coroutinecontext.ExecutionContext;

public final class ThreadState {
    public final ExecutionContext context;
    public final Object[] values;

    public ThreadState(ExecutionContext context, int size) {
        this.context = context;
        this.values = new Object[size];
    }
}

// Compile copy of Kotlin's CoroutineContext; no job runs it.
package coroutinecontext;

import functions.TwoArgFunction;

public interface ExecutionContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, TwoArgFunction operation);

    ExecutionContext plus(ExecutionContext context);

    ExecutionContext minusKey(ContextKey key);
}

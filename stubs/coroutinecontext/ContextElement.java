// Compile copy of Kotlin's CoroutineContext.Element; no job runs it.
package coroutinecontext;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}

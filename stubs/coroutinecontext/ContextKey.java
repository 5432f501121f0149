// Compile copy of Kotlin's CoroutineContext.Key; no job runs it.
package coroutinecontext;

public interface ContextKey {
}

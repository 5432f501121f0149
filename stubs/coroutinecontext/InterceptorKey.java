// Compile copy of Kotlin's ContinuationInterceptor.Key; no job runs it.
package coroutinecontext;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}

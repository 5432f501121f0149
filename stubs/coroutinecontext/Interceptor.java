// Compile copy of Kotlin's ContinuationInterceptor; no job runs it.
package coroutinecontext;

public interface Interceptor extends ContextElement {
}

// Compile copy of Kotlin's CoroutineContext.plus default body; no job runs it.
package support;

import coroutinecontext.EmptyContext;
import coroutinecontext.ExecutionContext;
import coroutinecontext.FoldOperation;

public final class ContextSupport {
    /** The context's elements folded into this one, each replacing an element of the same key. */
    public static ExecutionContext plus(ExecutionContext context, ExecutionContext other) {
        if (other == EmptyContext.INSTANCE) {
            return context;
        }
        return (ExecutionContext) other.fold(context, FoldOperation.CONTEXT_COMBINER);
    }
}

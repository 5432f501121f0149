// Compile copy of Kotlin's CoroutineContext.Element default bodies (get and minusKey); no job runs it.
package support;

import coroutinecontext.ContextElement;
import coroutinecontext.ContextKey;
import coroutinecontext.EmptyContext;
import coroutinecontext.ExecutionContext;

public final class RuntimeSupport {
    /** The element itself when its key is the one asked for, else null. */
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** The empty context when the element's key is removed, else the element. */
    public static ExecutionContext minusKey(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? EmptyContext.INSTANCE : element;
    }
}

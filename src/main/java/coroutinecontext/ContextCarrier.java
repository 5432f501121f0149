/*
 * Contract for an object that takes a resume result and exposes its coroutine context.
 */
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

public interface ContextCarrier {

    void resume(Object result);

    CoroutineContext getContext();
}

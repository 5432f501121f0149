package coroutinecontext;

import androidx.lifecycle.o0_2;

import kotlin.jvm.internal.Intrinsics;

import functions.OneArgFunction;

/**
 * Base class for non-composite key.
 */
public abstract class AbstractKey implements ContextKey {

    public final OneArgFunction topLevelCast;

    public final ContextKey baseKey;

    /**
     * @param baseKey base of key
     * @param topLevelCast cast function to top most
     */
    public AbstractKey(ContextKey baseKey, o0_2 topLevelCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");

        // The cast function is not null-checked here; a null one fails only when castElement runs.
        this.topLevelCast = topLevelCast;
        // Keys are flattened here. A stored baseKey is never itself an AbstractKey, so chained
        // keys all share one root base key.
        this.baseKey = (baseKey instanceof AbstractKey) ? ((AbstractKey) baseKey).baseKey : baseKey;
    }

    /**
     * Casts the {@code element} to the element with specified {@link ContextKey}
     * using the cast operator.
     *
     * @param element element to be casted
     * @return casted element
     */
    public final ContextElement castElement(ContextElement element) {
        Intrinsics.checkNotNullParameter(element, "element");

        // Any non-null result that is not a ContextElement throws ClassCastException.
        return (ContextElement) topLevelCast.invoke(element);
    }
}

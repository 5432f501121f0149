package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Base class for non-composite key.
 */
public abstract class AbstractKey implements CoroutineContext.Key {

    public final Function1 topLevelCast;

    public final CoroutineContext.Key baseKey;

    /**
     * @param baseKey base of key
     * @param topLevelCast cast function to top most
     */
    public AbstractKey(CoroutineContext.Key baseKey, Function1 topLevelCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");

        // The cast function is not null-checked here; a null one fails only when castElement runs.
        this.topLevelCast = topLevelCast;
        // Keys are flattened here. A stored baseKey is never itself an AbstractKey, so chained
        // keys all share one root base key.
        this.baseKey = (baseKey instanceof AbstractKey) ? ((AbstractKey) baseKey).baseKey : baseKey;
    }

    /**
     * Casts the {@code element} to the element with specified {@link CoroutineContext.Key}
     * using the cast operator.
     *
     * @param element element to be casted
     * @return casted element
     */
    public final CoroutineContext.Element castElement(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");

        // Any non-null result that is not an Element throws ClassCastException.
        return (CoroutineContext.Element) topLevelCast.invoke(element);
    }
}

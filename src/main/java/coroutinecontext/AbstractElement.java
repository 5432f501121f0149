/*
 * Base for a coroutine context element that also acts as a one-entry context: it stores its key
 * and hands plus, get and minusKey to Kotlin's default implementations.
 */
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/**
 * Base class for non-composite element.
 */
public abstract class AbstractElement implements CoroutineContext.Element {

    public final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    /**
     * {@link CoroutineContext#plus(CoroutineContext)}
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Entries of the given context win over any entry with the same key, so here they replace
        // this element.
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Yields this element only when key equals its own key, otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Yields the empty context when key matches this element's key, else this element
        // unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}

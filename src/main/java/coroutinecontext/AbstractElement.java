package coroutinecontext;

import support.ContextSupport;
import support.RuntimeSupport;
import kotlin.jvm.internal.Intrinsics;

import functions.TwoArgFunction;

/**
 * Base class for non-composite element.
 */
public abstract class AbstractElement implements ContextElement {

    public final ContextKey key;

    public AbstractElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    /**
     * {@link ExecutionContext#plus(ExecutionContext)}
     */
    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The context must be non-null; merging is left to the shared helper.
        return ContextSupport.plus(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return RuntimeSupport.getElement(this, key);
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        // A single element folds in one step, with operation receiving the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return RuntimeSupport.minusKey(this, key);
    }
}

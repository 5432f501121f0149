/*
 * Bundles seven fold callbacks into one Lambda class, chosen by the kind code fixed at
 * construction. Each invoke casts its second argument to a context element, then does one of three
 * things: it joins element text into a string, merges the element into an accumulated coroutine
 * context, or returns or discards the accumulator. Merging goes through combine, where kind one
 * rebuilds the context by hand and other kinds use plus.
 */
package coroutinecontext;

import kotlin.jvm.internal.Intrinsics;

import helpers.StringHelper;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import state.ThreadState;

public final class FoldOperation extends Lambda implements Function2 {

    public static final FoldOperation NAME_JOINER = new FoldOperation(0);

    public static final FoldOperation CONTEXT_COMBINER = new FoldOperation(1);

    public static final FoldOperation CONTEXT_COMBINER_ALT = new FoldOperation(2);

    public static final FoldOperation BOOLEAN_PASS = new FoldOperation(3);

    public static final FoldOperation FIRST_PASS = new FoldOperation(4);

    public static final FoldOperation UNIT_DISCARD = new FoldOperation(5);

    public static final FoldOperation ELEMENT_PASS = new FoldOperation(6);

    /**
     * Selects the branch in both invoke and combine; any value outside zero to five reaches the
     * ThreadState branch of invoke.
     */
    public final int kind;

    public FoldOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Invoke the operation on
     * the given element and the current accumulated value.
     * @param acc the acc argument
     * @param element the element argument
     * @return the result of the operation
     */
    @Override
    public final Object invoke(Object acc, Object element) {
        // Every branch casts element to CoroutineContext.Element, so a non-element argument throws
        // ClassCastException even where the element is ignored.
        switch (kind) {
            case 0: {
                // For example, a fold from an empty string over A then B gives A's text, then "A,
                // B".
                String acc_p = (String) acc;
                CoroutineContext.Element element_p = (CoroutineContext.Element) element;
                Intrinsics.checkNotNullParameter(acc_p, "acc");
                Intrinsics.checkNotNullParameter(element_p, "element");

                // Append comma if not empty
                return (acc_p.length() == 0) ? element_p.toString() : acc_p + ", " + element_p;
            }

            case 1: {
                CoroutineContext acc_p = (CoroutineContext)acc;
                CoroutineContext.Element element_p = (CoroutineContext.Element) element;
                return combine(element_p, acc_p);
            }

            // Same casts as kind one, but combine sends kind two to its default branch, which
            // merges by plus.
            case 2: {
                CoroutineContext acc_p = (CoroutineContext)acc;
                CoroutineContext.Element element_p = (CoroutineContext.Element) element;
                return combine(element_p, acc_p);
            }

            case 3: {
                // A null Boolean throws NullPointerException on unboxing; otherwise the flag comes
                // back unchanged.
                boolean acc_p = (Boolean)acc;
                CoroutineContext.Element element_p = (CoroutineContext.Element) element;
                return acc_p;
            }

            case 4: {
                CoroutineContext.Element element_p = (CoroutineContext.Element)element;
                return acc;
            }

            case 5: {
                // The accumulator goes to StringHelper.consume, and this fold step always returns
                // null.
                StringHelper.consume(acc);
                CoroutineContext.Element element_p = (CoroutineContext.Element)element;
                return null;
            }

            default: {
                ThreadState element_p = (ThreadState)acc;
                CoroutineContext.Element element_p2 = (CoroutineContext.Element)element;
                return element_p;
            }
        }
    }

    public final CoroutineContext combine(CoroutineContext.Element element, CoroutineContext acc) {
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");

                // Remove the element's key from the accumulated context and keep the interceptor outermost.
                CoroutineContext left = acc.minusKey(element.getKey());
                // The empty context is a singleton, so a reference comparison shows whether
                // anything besides the element's key remains.
                EmptyCoroutineContext result = EmptyCoroutineContext.INSTANCE;
                if (left != result) {
                    ContinuationInterceptor.Key contextKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = left.get(contextKey);
                    if (interceptor == null) {
                        return new CombinedContext(element, left);
                    } else {
                        CoroutineContext left2 = left.minusKey(contextKey);
                        return left2 == result ? new CombinedContext(interceptor, element) :
                                new CombinedContext(interceptor, new CombinedContext(element, left2));
                    }
                } else {
                    // Reached when acc held only entries under the element's key, so the element
                    // alone becomes the new context.
                    return element;
                }
            }
            default: {
                // Add the element to the accumulated context
                return acc.plus(element);
            }
        }
    }
}

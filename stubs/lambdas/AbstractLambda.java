// Compile copy of Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the coroutine-context
// copies use; no job runs it.
package lambdas;

public abstract class AbstractLambda extends kotlin.jvm.internal.Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}

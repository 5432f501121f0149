package coroutinecontext;

public interface ContextCarrier {

    /**
     * The result arrives as a plain Object, and no type is enforced here.
     */
    void resume(Object result);

    ExecutionContext getContext();
}

// Compile copy of androidx.concurrent's AbstractResolvableFuture.Failure; no job runs it.
package s;

public final class c_2 {
    public final Throwable exception;

    public c_2(Throwable exception) {
        this.exception = exception;
    }
}

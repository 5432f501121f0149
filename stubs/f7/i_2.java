// Compile copy of play-services-tasks' Task under its merged name (a task that completes once); no job
// runs it.
package f7;

import java.util.concurrent.Executor;

public final class i_2 {
    public Object result;
    public Exception exception;

    /** isSuccessful. */
    public boolean j() {
        return exception == null;
    }

    /** getException. */
    public Exception g() {
        return exception;
    }

    /** getResult. */
    public Object h() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** continueWith: the continuation's value, computed on the executor, completes the returned task. */
    public i_2 e(Executor executor, a_2 continuation) {
        i_2 next = new i_2();
        executor.execute(() -> {
            try {
                next.result = continuation.k(this);
            } catch (RuntimeException error) {
                next.exception = error;
            }
        });
        return next;
    }
}

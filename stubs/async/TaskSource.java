// Compile copy of play-services-tasks' TaskCompletionSource as merged here; no job runs it.
package async;

import f7.i_2;

public final class TaskSource {
    public final i_2 task = new i_2();

    public void setResult(Object result) {
        task.result = result;
    }

    public void setException(Exception exception) {
        task.exception = exception;
    }
}

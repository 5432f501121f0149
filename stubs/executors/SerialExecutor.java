// Compile copy of a serial executor under a second name; no job runs it.
package executors;

import compatui.SerialRunner;

import java.util.concurrent.Executor;

public final class SerialExecutor extends SerialRunner {
    public SerialExecutor(Executor delegate) {
        super(delegate);
    }

    public void submit(Runnable command) {
        execute(command);
    }
}

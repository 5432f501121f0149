// Compile copy of the Callable that Firebase Messaging runs for a task; no job runs it.
package messaging;

public interface ServiceCall {
    Object call() throws Exception;
}

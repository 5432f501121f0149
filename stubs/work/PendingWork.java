// Compile copy of a piece of work waiting for its serial executor; no job runs it.
package work;

public final class PendingWork {
    public final Object executor;
    public final Runnable task;

    public PendingWork(Object executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}

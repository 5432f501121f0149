// Compile copy of the runnable that runs a pending work's task (kind 6); no job runs it.
package runnables;

import work.PendingWork;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final PendingWork work;

    public TaskRunnable(int kind, PendingWork work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public void run() {
        work.task.run();
    }
}

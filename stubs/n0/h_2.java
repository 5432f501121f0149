// Compile copy of a Firebase Messaging task continuation (it passes the task's result on); no job runs it.
package n0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class h_2 implements Continuation {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}

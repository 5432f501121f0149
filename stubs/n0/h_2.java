// Compile copy of a Firebase Messaging task continuation (it passes the task's result on); no job runs it.
package n0;

import f7.a_2;
import f7.i_2;

public final class h_2 implements a_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(i_2 task) {
        return task.h();
    }
}

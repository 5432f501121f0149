// Compile copy of kotlinx.coroutines-android's HandlerContext; no job runs it.
package rc;

import android.os.Handler;

public final class c_2 {
    public final Handler v;

    public c_2(Handler handler) {
        this.v = handler;
    }
}

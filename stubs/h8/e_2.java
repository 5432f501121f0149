// Compile copy of the image picker library's TedRxOnActivityResult launcher (under the name h8.e_2 that the app uses): o(intent)
// is startActivityForResult as a Single; this copy starts the activity and reports no result. No job runs it.
package h8;

import android.content.Context;
import android.content.Intent;

import nb.b_2;
import qc.t_2;

public final class e_2 {
    public final Context context;

    public e_2(Context context, int kind) {
        this.context = context;
    }

    public t_2 o(Intent intent) {
        return new t_2() {
            @Override
            protected void subscribeActual(b_2 observer) {
                context.startActivity(intent);
            }
        };
    }
}

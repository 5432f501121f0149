// Compile copy of GMS DynamiteModule's VersionPolicy; no job runs it.
package t6;

import android.content.Context;

public interface d_2 {
    c_2 b(Context context, String moduleId, b_2 versions);
}

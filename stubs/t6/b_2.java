// Compile copy of GMS DynamiteModule's VersionPolicy.IVersions; no job runs it.
package t6;

import android.content.Context;

public interface b_2 {
    /** The remote module version (0 when none). */
    int g(Context context, String moduleId, boolean forceStaging);

    /** The local module version (0 when none). */
    int c(Context context, String moduleId);
}

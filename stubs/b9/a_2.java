// Compile copy of Crashlytics' AnalyticsEventLogger; no job runs it.
package b9;

import android.os.Bundle;

public interface a_2 {
    void n(Bundle params);
}

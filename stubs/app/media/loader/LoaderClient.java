// Compile copy of androidx.privacysandbox.ads' MeasurementManagerFutures implementation; no job runs it.
package app.media.loader;

import android.net.Uri;
import android.view.InputEvent;

public final class LoaderClient {
    public final MeasurementManager manager;

    public LoaderClient(MeasurementManager manager) {
        this.manager = manager;
    }

    /** androidx.privacysandbox.ads' MeasurementManager. */
    public abstract static class MeasurementManager {
        /** registerSource. */
        public abstract Object A(Uri attributionSource, InputEvent inputEvent);

        /** registerTrigger. */
        public abstract Object B(Uri trigger);

        /** getMeasurementApiStatus. */
        public abstract Object l();
    }
}

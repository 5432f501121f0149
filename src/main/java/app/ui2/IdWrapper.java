package app.ui2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds a single int id; also the ads SDK's init-complete listener, which has nothing to do.
 */
public final class IdWrapper implements OnInitializationCompleteListener {
    public final int id;

    public IdWrapper(int id) {
        this.id = id;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}

/*
 * Receives the outcome of an app-open ad load for one AppOpenManager: a loaded ad is stored on the
 * manager together with its load time, and a failure is only logged, leaving the manager's fields
 * as they were.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.se;
import com.cynenix.imgcompressor.imageconverter.ads.AppOpenManager;

import java.util.Date;

/**
 * Hands a loaded app-open ad to its manager, with the time it was loaded.
 */
public final class AppOpenLoadCallback extends AdLoadCallback<se> {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(se ad) {
        manager.appOpenAd = ad;
        // Milliseconds since the epoch, taken when this ad arrives, so loadTime always belongs to
        // the ad stored just above.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("app_open_ad_chk", "app open ad failed to load: " + error.message);
    }
}

/*
 * Serves one SplashActivity and its AppOpenManagerForSplash, both fixed at construction;
 * SplashActivity.loadSplashAd creates it, stores it on the manager and hands it to the ad load.
 */
package callbacks;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.se;
import com.cynenix.imgcompressor.imageconverter.activity.SplashActivity;
import com.cynenix.imgcompressor.imageconverter.ads.AppOpenManagerForSplash;

import app.ui2.AdStateCallback;

/**
 * Shows the splash app-open ad as soon as it loads; its dismissal opens the next screen. A failed
 * load opens the next screen at once.
 */
public final class SplashLoadCallback extends AdLoadCallback<se> {
    public final SplashActivity activity;
    public final AppOpenManagerForSplash manager;

    public SplashLoadCallback(SplashActivity activity, AppOpenManagerForSplash manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(se ad) {
        // Too late: the splash has already moved on.
        if (activity.isFinishing()) {
            return;
        }
        manager.appOpenAd = ad;
        // The content callback is set before show so that the ad's full-screen events, its
        // dismissal included, reach the manager from the start.
        ad.setFullScreenContentCallback(new AdStateCallback(2, manager));
        ad.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // openNextScreen returns early when the activity is already finishing, so a failure that
        // arrives after the timeout has moved on opens nothing a second time.
        SplashActivity.openNextScreen(activity);
    }
}

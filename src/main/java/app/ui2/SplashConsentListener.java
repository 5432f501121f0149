/*
 * Ignores any FormError: initAds runs the same way whether the consent form closed normally or
 * failed.
 */
package app.ui2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.cynenix.imgcompressor.imageconverter.activity.SplashActivity;

/**
 * The splash screen goes on to the ads once the consent form is closed, or was not needed.
 */
public final class SplashConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final SplashActivity activity;

    /**
     * kind is stored but not read here.
     */
    public SplashConsentListener(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        activity.initAds();
    }
}

/*
 * Splash-screen callbacks for consent and remote config. When consent info updates, the consent
 * form is loaded and shown if needed, with a SplashConsentListener as the next step; when the
 * update fails, ads start anyway. When the remote config fetch succeeds, the ad unit ids are
 * copied into statics of com.bumptech.glide.d_2, the interstitial is loaded if none is held, and
 * the splash ad is loaded. When it fails, the fetch is retried once before the splash ad is loaded
 * either way.
 */
package app.ui2;

import android.util.Log;

import app.ads.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.cynenix.imgcompressor.imageconverter.activity.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class SplashCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public SplashCallbacks(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        int i = SplashActivity.initialValue;
        // A consent failure does not hold up the splash screen; ads are started without it.
        this.activity.initAds();
        Log.d("splash_gdpr", "onCreate: if initconcent error");
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        int i = SplashActivity.initialValue;
        SplashActivity splashActivity = this.activity;
        if (task.isSuccessful()) {
            Log.d("firebase_id_fetch", "onComplete: ");
            splashActivity.remoteConfig.getString("Admob_App_Id");
            splashActivity.remoteConfig.getString("Admob_Splash_Native_Advance");
            // These statics must be set before the load below, which takes its unit id from I.
            com.bumptech.glide.d_2.I = splashActivity.remoteConfig.getString("Admob_Splash_Interstitial");
            com.bumptech.glide.d_2.J = splashActivity.remoteConfig.getString("Admob_Main_Interstitial");
            com.bumptech.glide.d_2.L = splashActivity.remoteConfig.getString("Admob_Main_Adaptive_Banner");
            com.bumptech.glide.d_2.K = splashActivity.remoteConfig.getString("Admob_Main_Native_Advance");
            com.bumptech.glide.d_2.H = splashActivity.remoteConfig.getString("Admob_App_Open_Id");
            AdRequest.Builder builder = new AdRequest.Builder();
            // A default request with no extras, used for the interstitial.
            AdRequest request = builder.build();
            // Load the interstitial only if none is cached yet
            if (androidx.emoji2.text.q_2.v == null) {
                Log.d("adchk", "loadIntestitialAd: ad main interstitial loads aaaa \"");
                // The load result goes to an InterstitialLoadCallback built with code 1.
                InterstitialAd.load(splashActivity, com.bumptech.glide.d_2.I, request, new InterstitialLoadCallback(1));
            } else {
                Log.d("adchk", "loadIntestitialAd: ad already loaded main interstitial\"");
            }
            // Runs whether or not an interstitial was already held.
            splashActivity.loadSplashAd();
        } else {
            Log.d("firebase_id_fetch", "Failed to load: ");
            String message;
            // Retry the remote config fetch once, then go on with the splash ad
            if (!splashActivity.configFetchRetried) {
                splashActivity.fetchRemoteConfig();
                // The flag is set once the retry starts; a later failure that arrives here with
                // the flag set goes on to the splash ad.
                splashActivity.configFetchRetried = Boolean.TRUE;
                message = "getIdsFromFirebase: if chk firebase";
            } else {
                splashActivity.loadSplashAd();
                message = "getIdsFromFirebase: else chk firebase";
            }
            Log.d("chkfirebase", message);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int i = SplashActivity.initialValue;
        SplashActivity splashActivity = this.activity;
        // The form is shown only if consent still requires it; SplashConsentListener with code 0
        // handles what follows.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, new SplashConsentListener(0, splashActivity));
    }
}

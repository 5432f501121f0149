/*
 * Routes three callbacks of the ad base class to one of three owners, picked by the action code: 0
 * is an OnboardingActivity, 1 is an AppOpenManager, and any other value is an
 * AppOpenManagerForSplash. f clears the owner's ad and moves on to the next step. On error, g
 * either only closes the loading dialog (action 1) or runs f. h marks the ad as showing. The
 * owners share static flags in com.bumptech.glide.d_2, and action 0's h clears
 * androidx.emoji2.text.q_2.v.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import callbacks.DisplayCallback;

import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.yv0;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;
import com.cynenix.imgcompressor.imageconverter.activity.SplashActivity;
import com.cynenix.imgcompressor.imageconverter.ads.AppOpenManager;
import com.cynenix.imgcompressor.imageconverter.ads.AppOpenManagerForSplash;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import listeners.SplashListener;

public final class AdStateCallback extends de1 {
    /**
     * Picks the branch in every method; target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int action;
    public final Object target;

    public AdStateCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void f() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                com.bumptech.glide.d_2.C = false;
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj;
                // Stores firstTime as true in the "Prefs" file before leaving onboarding; apply
                // writes it in the background.
                SharedPreferences.Editor editor = onboardingActivity.getSharedPreferences("Prefs", 0).edit();
                editor.putBoolean("firstTime", true);
                editor.apply();
                onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
                // finishAffinity closes onboarding and the activities below it in the task, so the
                // newly started MainActivity is left on its own.
                onboardingActivity.finishAffinity();
                return;
            case 1:
                AppOpenManager appOpenManager = (AppOpenManager) obj;
                // The used ad is cleared before loadAd is called again.
                appOpenManager.appOpenAd = null;
                com.bumptech.glide.d_2.C = false;
                appOpenManager.loadingDialog.dismiss();
                appOpenManager.loadAd();
                Log.d("app_open_ad_chk", "first app open ad dismissed");
                return;
            default:
                AppOpenManagerForSplash appOpenManagerForSplash = (AppOpenManagerForSplash) obj;
                appOpenManagerForSplash.appOpenAd = null;
                AppOpenManagerForSplash.adShowing = false;
                DisplayCallback displayCallback = appOpenManagerForSplash.adDisplayCallback;
                // Without a display callback, the splash screen is not moved on from here.
                if (displayCallback != null) {
                    com.bumptech.glide.d_2.G = false;
                    SplashActivity.openNextScreen((SplashActivity) ((SplashListener) displayCallback.listener).owner);
                }
                return;
        }
    }

    @Override
    public final void g(yv0 error) {
        // Action 1 closes the loading dialog; the other owners go on as if the ad was dismissed.
        switch (this.action) {
            case 1:
                ((AppOpenManager) this.target).loadingDialog.dismiss();
                return;
            default:
                f();
                return;
        }
    }

    @Override
    public final void h() {
        switch (this.action) {
            case 0:
                androidx.emoji2.text.q_2.v = null;
                return;
            case 1:
                int count = com.bumptech.glide.d_2.D;
                // D is lowered by one only when it is a multiple of 3, so 6 becomes 5 and 0
                // becomes -1, while 7 stays 7.
                if (count % 3 == 0) {
                    com.bumptech.glide.d_2.D = count - 1;
                }
                com.bumptech.glide.d_2.C = true;
                Log.d("app_open_ad_chk", "first app open ad show");
                return;
            default:
                // The flag is static, so every AppOpenManagerForSplash shares it; f sets it back
                // to false.
                AppOpenManagerForSplash.adShowing = true;
                return;
        }
    }
}

/*
 * Taps the main screen's menu, intro overlay and add button under Robolectric and checks the
 * intents, dialogs and toasts that follow. Each test builds MainActivity with open, reads started
 * activities one at a time with next, and advances the main looper with idle, with no real
 * waiting. Static fields on d_2 and q_2 are reset before each test and
 * UserMessagingPlatform.failForTest after it, since tests set them to steer the flow.
 * tapsUntilTheAd counts taps on the add button until a loading dialog shows and checks the state
 * around it.
 */
package com.cynenix.imgcompressor.imageconverter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.emoji2.text.q_2;

import com.bumptech.glide.d_2;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.BrowserActivity;
import com.cynenix.imgcompressor.imageconverter.activity.ExitActivity;
import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen's menu actions, the intro overlay and the interstitial gate, tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Kept so a test can drive the lifecycle, for example pause and resume after opening settings.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void reset() {
        // Every test starts with d_2.C false, d_2.D zero and q_2.u null; from this state the first
        // loading dialog comes on the 4th add tap.
        d_2.C = false;
        d_2.D = 0;
        q_2.u = null;
    }

    @After
    public void noSwitches() {
        // Set by privacyOptionsOpenTheConsentForm; reset so it can't reach later tests.
        UserMessagingPlatform.failForTest = false;
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenStoreShareSettingsExitAndLanguage() {
        open();
        // Rate and share both use this Play Store details link, built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        tap(R.id.menuRate);
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(store), rate.getData());
        tap(R.id.menuMoreApps);
        assertTrue(next().getData().toString().startsWith("https://play.google.com/store/apps/developer?id="));

        tap(R.id.menuShareApp);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        tap(R.id.settingsButton);
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), settings.getData());
        // Opening settings sets d_2.C to true, and the next resume sets it back to false.
        assertTrue(d_2.C);
        controller.pause().resume();
        assertFalse(d_2.C);

        // Back on the main screen starts ExitActivity instead of closing directly.
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next().getComponent().getClassName());

        tap(R.id.menuLanguage);
        assertEquals(LanguageActivity.class.getName(), next().getComponent().getClassName());
        // Opening the language list finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPolicyDialogShowsTheNativeAdAndOpensTheBrowser() {
        open();
        tap(R.id.menuPrivacyPolicy);
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After idling, the ad frame holds one child and the loading view is gone.
        ViewGroup adFrame = dialog.findViewById(R.id.nativeadvance_privacypolicy);
        assertEquals(1, adFrame.getChildCount());
        assertEquals(View.GONE, dialog.findViewById(R.id.loading_ad).getVisibility());

        dialog.findViewById(R.id.detailed_privacy).performClick();
        Intent browser = next();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        String url = main.getString(R.string.privacy_policy_url);
        assertEquals(url, browser.getStringExtra("privacy_policy_url"));
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyOptionsOpenTheConsentForm() {
        open();
        // Set after open, so only the consent form request fails and the error toast appears.
        UserMessagingPlatform.failForTest = true;
        tap(R.id.menuPrivacyOptions);
        idle(100);
        assertEquals("The privacy options form could not be shown.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void introButtonsHideTheIntroAndShowTheList() {
        // With d_2.D at 2 the intro shows on open; each case reopens in that state.
        d_2.D = 2;
        open();
        assertEquals(View.VISIBLE, main.binding.introLayout.getVisibility());
        tap(R.id.introClose);
        assertIntroGone();
        // Close only hides the intro; select images also starts an activity; continue also sets
        // q_2.u once the looper idles.
        assertNull(next());

        d_2.D = 2;
        open();
        tap(R.id.introSelectImages);
        assertIntroGone();
        assertNotNull(next());

        d_2.D = 2;
        open();
        tap(R.id.introContinue);
        assertIntroGone();
        idle(100);
        assertNotNull(q_2.u);
    }

    private void assertIntroGone() {
        assertEquals(View.INVISIBLE, main.binding.introLayout.getVisibility());
        assertEquals(View.INVISIBLE, main.binding.introOverlay.getVisibility());
        assertEquals(View.VISIBLE, main.binding.addLayout.getVisibility());
        assertEquals(View.VISIBLE, main.binding.mainLayout.getVisibility());
    }

    /** Taps Add until the gate's loading dialog shows; each tap before it opens the picker at once. */
    private int tapsUntilTheAd() {
        // Tries up to five taps and returns -1 if no loading dialog shows, which then fails the
        // caller's assertEquals.
        for (int taps = 1; taps < 6; taps++) {
            Dialog before = ShadowDialog.getLatestDialog();
            tap(R.id.addButton);
            Dialog loading = ShadowDialog.getLatestDialog();
            // A new dialog that is showing marks the gated tap; any other tap must start the
            // picker at once.
            if (loading != before && loading.isShowing()) {
                // On the gated tap nothing starts yet; after 2000 ms the dialog closes with d_2.C
                // true and q_2.u null, and after a further 500 ms C is false again, D is 1 and the
                // held action starts.
                assertNull(next());
                idle(2000);
                assertFalse(loading.isShowing());
                assertTrue(d_2.C);
                assertNull(q_2.u);
                idle(500);
                assertFalse(d_2.C);
                assertEquals(1, d_2.D);
                assertNotNull(next());
                return taps;
            }
            idle(100);
            assertNotNull(next());
        }
        return -1;
    }

    @Test
    public void theGateShowsTheInterstitialOnEveryThirdActionAndTheActionGoesOn() {
        open();
        // From the reset state the dialog comes on the 4th tap and then every 3rd, that is taps 4,
        // 7 and 10.
        assertEquals(4, tapsUntilTheAd());
        assertEquals(3, tapsUntilTheAd());
        assertEquals(3, tapsUntilTheAd());

        // With d_2.D at 2 the add tap's intent is drained, and the language tap after it still
        // reaches LanguageActivity and finishes main once 2500 ms have passed, so a gated menu
        // action still goes on.
        d_2.D = 2;
        tap(R.id.addButton);
        idle(100);
        next();
        tap(R.id.menuLanguage);
        idle(2500);
        assertEquals(LanguageActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}

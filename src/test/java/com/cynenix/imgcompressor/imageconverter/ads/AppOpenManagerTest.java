/*
 * Finds the AppOpenManager that the Application registered among its activity lifecycle callbacks
 * and checks its timing: the first ad load six seconds after the start, the show on return to the
 * foreground, the reload after a show or for an ad over four hours old, and no show over the
 * onboarding. AppRunner drives the launches and the background and foreground moves; idle advances
 * the main looper so that the delayed posts run.
 */
package com.cynenix.imgcompressor.imageconverter.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.bumptech.glide.d_2;
import com.cynenix.imgcompressor.imageconverter.AppRunner;
import com.cynenix.imgcompressor.imageconverter.StartApp;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;
import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;
import com.google.android.gms.internal.ads.se;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

/** The app-open ad of the App's own AppOpenManager: the delayed first load and the show on return to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * The runner's report of screens is written to a stream that discards it.
     */
    private final AppRunner runner = new AppRunner(new PrintStream(OutputStream.nullOutputStream()));
    private AppOpenManager manager;

    @Before
    public void findTheAppsManager() {
        // Static fields live on across tests in the same JVM, so they are reset before each test.
        d_2.C = false;
        d_2.G = false;
        Application app = RuntimeEnvironment.getApplication();
        // The Application's private callback list is read by reflection; the last AppOpenManager
        // in it becomes manager.
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
        }
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Home, a second in the background (ProcessLifecycleOwner waits 700 ms before it reports the stop), then back. */
    private void leaveAndComeBack() {
        runner.leave();
        idle(1000);
        runner.comeBack();
    }

    @Test
    public void theFirstLoadComesSixSecondsAfterTheStart() {
        // firstLoad is still set right after start; at 5.9 s there is no ad yet, and by 6.1 s one
        // has loaded and firstLoad is cleared.
        assertTrue(manager.firstLoad);
        idle(5900);
        assertNull(manager.appOpenAd);
        idle(200);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.firstLoad);
    }

    @Test
    public void backInTheForegroundTheAdShowsOverTheMainScreenThenANewOneLoadsAndAnOldOneIsReplaced() {
        StartApp.recordFirstRunDone(RuntimeEnvironment.getApplication());
        // With the first run recorded, the launch ends on MainActivity instead of the language
        // screen.
        Activity main = runner.launch(20000);
        assertTrue(main instanceof MainActivity);
        se first = manager.appOpenAd;
        assertNotNull(first);
        leaveAndComeBack();
        // On the return a dialog is shown at once over the current activity.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertSame(main, manager.currentActivity);
        idle(100);
        // 100 ms later the flag is set; by 700 ms it is cleared again, the dialog is gone and a
        // new ad has replaced the first.
        assertTrue(d_2.C);
        idle(600);
        assertFalse(loading.isShowing());
        assertFalse(d_2.C);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);

        // An ad over four hours old is not shown: a new one is requested instead.
        se old = manager.appOpenAd;
        // Moves the load time back 4 × 60 × 60 × 1000 = 14,400,000 ms, so the held ad counts as
        // more than four hours old.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        leaveAndComeBack();
        idle(100);
        // No new dialog appears and the ad is replaced by a fresh request.
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertNotSame(old, manager.appOpenAd);
    }

    @Test
    public void noAdOverTheOnboarding() {
        // Without recorded preferences the first launch opens the language screen.
        LanguageActivity language = (LanguageActivity) runner.launch(20000);
        runner.follow(1000);
        language.getBinding().doneIcon.performClick();
        assertTrue(runner.follow(500) instanceof OnboardingActivity);
        se held = manager.appOpenAd;
        assertNotNull(held);
        Dialog before = ShadowDialog.getLatestDialog();
        leaveAndComeBack();
        idle(1000);
        // After a return over the onboarding, no dialog is shown and the held ad is kept.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertSame(held, manager.appOpenAd);
    }
}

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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.d_2;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;
import com.google.android.gms.internal.ads.se;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app-open ad of the App's own AppOpenManager: the delayed first load and the show on return to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    private AppOpenManager manager;

    @Before
    public void findTheAppsManager() {
        d_2.C = false;
        d_2.G = false;
        Application app = RuntimeEnvironment.getApplication();
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
        }
        // ProcessLifecycleOwner outlives a test: the managers of earlier tests' processes leave it.
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) ReflectionHelpers.getField(process, "observerMap")) {
            if (entry.getKey() instanceof AppOpenManager && entry.getKey() != manager) {
                stale.add(entry.getKey());
            }
        }
        stale.forEach(process::removeObserver);
    }

    @After
    public void leaveTheProcess() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.removeObserver(manager);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The app goes to the background and comes back: ProcessLifecycleOwner's registry dispatches ON_STOP,
     * then ON_START. Robolectric installs no manifest providers, so the startup provider that would
     * attach ProcessLifecycleOwner to the activities does not run here; its registry is driven directly.
     */
    private void backToTheForeground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void theFirstLoadComesSixSecondsAfterTheStart() {
        assertTrue(manager.firstLoad);
        idle(5900);
        assertNull(manager.appOpenAd);
        idle(200);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.firstLoad);
    }

    @Test
    public void backInTheForegroundTheAdShowsOverTheScreenThenANewOneLoads() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(6100);
        se first = manager.appOpenAd;
        backToTheForeground();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertSame(main, manager.currentActivity);
        idle(100);
        assertTrue(d_2.C);
        idle(600);
        assertFalse(loading.isShowing());
        assertFalse(d_2.C);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void noAdOverOnboardingNorAnAdOverFourHoursOld() {
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        idle(6100);
        se held = manager.appOpenAd;
        Dialog before = ShadowDialog.getLatestDialog();
        backToTheForeground();
        idle(1000);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertSame(held, manager.appOpenAd);

        Robolectric.buildActivity(MainActivity.class).setup();
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        backToTheForeground();
        idle(100);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNotSame(held, manager.appOpenAd);
    }
}

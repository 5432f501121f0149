/*
 * Drives a Robolectric copy of the app without input. launch creates the startup provider and the
 * launcher activity; follow advances the main looper in 100 ms steps and starts each activity the
 * app asked for; start keeps controllers and front in step, so leave and comeBack act on the
 * activity in front.
 */
package com.cynenix.imgcompressor.imageconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way its host does (the Application is already created by Robolectric from the
 * manifest; this creates the manifest's startup provider and starts the launcher activity) and then
 * follows, without driving anything, every activity the app starts by itself, printing each one that
 * comes to the front with its visible texts.
 */
public final class AppRunner {
    private final PrintStream out;
    /**
     * Every activity started and not yet destroyed; finishing ones are removed at the next start.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    public Activity front;

    public AppRunner(PrintStream out) {
        this.out = out;
    }

    /** Starts the launcher activity of the manifest and follows the app for {@code millis} of app time. */
    public Activity launch(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        createStartupProvider(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        return follow(millis);
    }

    /**
     * A device creates the manifest's content providers as the process starts; Robolectric creates none.
     * The androidx.startup provider is the one that attaches ProcessLifecycleOwner to the activities.
     */
    private static void createStartupProvider(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                // Only the androidx.startup provider is created; the manifest's other providers
                // are left alone.
                if (provider.name.equals(InitializationProvider.class.getName())) {
                    Robolectric.setupContentProvider(InitializationProvider.class, provider.authority);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for {@code millis} of app time, bringing to the front each activity it starts. */
    public Activity follow(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        // Time advances in whole 100 ms steps, so millis is rounded up: 250 runs three steps, 300
        // ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // A short real sleep gives background threads time to post their results before
                // the next step.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // At most one started intent is taken per step; a second one waits for the next step.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return front;
    }

    /** The user leaves the app with Home: the front activity pauses and stops. */
    public void leave() {
        // Throws when no activity is in front, so launch must come first.
        frontController().pause().stop();
    }

    /** The user comes back to the app: the front activity restarts and resumes. */
    public void comeBack() {
        // Pairs with leave, which left the front activity stopped.
        frontController().restart().resume();
    }

    private ActivityController<? extends Activity> frontController() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == front) {
                return c;
            }
        }
        throw new IllegalStateException("no activity in front");
    }

    private void start(Intent intent) {
        // Iterates a copy because finishing activities are removed from controllers inside the
        // loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            Activity a = c.get();
            // The one in front leaves it, finishing or not, through pause and stop as on a device.
            if (a == front) {
                // Pause and stop come before destroy, so a finishing front still goes through the
                // device's order of callbacks.
                c.pause().stop();
            }
            // Activities that finished earlier, front or not, are destroyed and dropped here;
            // unfinished ones stay stopped in the list.
            if (a.isFinishing() && !a.isDestroyed()) {
                c.destroy();
                controllers.remove(c);
            }
        }
        try {
            // The intent must name an explicit component; the class is loaded by name and must be
            // an Activity subclass.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the window visible before the texts
            // are read.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            front = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        out.println("== " + front.getClass().getSimpleName() + ": " + visibleTexts(front.getWindow().getDecorView()));
    }

    /** The texts of the shown TextViews (buttons included) under {@code view}, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

/*
 * A runnable entry point rather than a test: it optionally writes the preferences of a finished
 * first run, then has AppRunner launch the launcher activity and print the screens that come to
 * the front. recordFirstRunDone is also used by other tests to skip the language screen and the
 * onboarding.
 */
package com.cynenix.imgcompressor.imageconverter;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.compress.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README (not a test: its name keeps it out of the default test run):
 * {@code mvn -B -q test -Dtest=StartApp [-Dstart=later]}. Robolectric creates the Application
 * ({@code ads.App}) from the manifest; this starts the launcher activity and prints each screen the
 * app brings to the front by itself. With {@code -Dstart=later} a language is saved and the onboarding
 * is marked done first, the way the app records them, so that it is a later start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Any value other than "later", or no property at all, leaves the preferences empty, so
        // the launch is a first start.
        if ("later".equals(System.getProperty("start"))) {
            recordFirstRunDone(RuntimeEnvironment.getApplication());
        }
        // The run lasts the "millis" system property in milliseconds, 20000 when it is absent.
        new AppRunner(System.out).launch(Long.getLong("millis", 20000));
    }

    /** What LanguageActivity's Done and the end of the onboarding write. */
    public static void recordFirstRunDone(Context context) {
        // A saved language together with firstTime set to true is what makes the next launch a
        // later start.
        AppPreferences.setLanguage(context, "en");
        context.getSharedPreferences("Prefs", 0).edit().putBoolean("firstTime", true).apply();
    }
}

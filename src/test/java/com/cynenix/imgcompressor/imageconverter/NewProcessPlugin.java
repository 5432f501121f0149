/*
 * A Robolectric plugin that, before each test's Application is set up, resets the process-wide
 * singletons of androidx.startup and ProcessLifecycleOwner through reflection, so that every test
 * starts from the state of a new process.
 */
package com.cynenix.imgcompressor.imageconverter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * A device starts the app in a new process, where ProcessLifecycleOwner and androidx.startup's
 * AppInitializer are new. Robolectric runs every test in one JVM, where both keep what the tests
 * before left (observers of their Applications, counts of their activities). Before each test's
 * Application is created, this gives them the state of a new process.
 */
public final class NewProcessPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // With the singleton cleared, the next AppInitializer lookup builds a new one, so the
        // initializers run again for this test's Application.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        // A new registry drops the observers that earlier Applications added.
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry(owner));
        // The counters and the sent flags go back to the values of an owner that has not yet seen
        // an activity start, so the first start of this test is reported again.
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
    }
}

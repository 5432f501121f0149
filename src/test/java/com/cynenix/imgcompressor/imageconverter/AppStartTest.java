/*
 * Checks that a fresh launch, left alone for 20 seconds of app time, ends with the language list
 * in front.
 */
package com.cynenix.imgcompressor.imageconverter;

import static org.junit.Assert.assertEquals;

import com.cynenix.imgcompressor.imageconverter.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintStream;
import java.io.OutputStream;

/**
 * The start as the host does it: App, then the launcher activity, which routes by itself. The later
 * start, to the main screen, is the start of AppOpenManagerTest's return-to-the-foreground test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Discards the runner's per-activity lines, since the test checks only the final activity.
     */
    private final PrintStream quiet = new PrintStream(OutputStream.nullOutputStream());

    @Test
    public void freshInstallStartsAtTheLanguageList() {
        assertEquals(LanguageActivity.class, new AppRunner(quiet).launch(20000).getClass());
    }
}

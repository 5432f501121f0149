/*
 * Opens ExitActivity, sets a star rating and taps the rate button: the rating decides both the
 * button's label and whether it starts a feedback mail chooser or the store page. Back starts the
 * main screen without finishing; Exit finishes.
 */
package com.cynenix.imgcompressor.imageconverter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.RatingBar;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exit screen: rating, Rate Us / FeedBack, Exit and Back. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * The store page the high-rating path must open, compared in full.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.cynenix.imgcompressor.imageconverter";

    /**
     * JUnit makes a new test instance per test, so each test gets its own fully set-up activity.
     */
    private final ExitActivity screen = Robolectric.buildActivity(ExitActivity.class).setup().get();

    /** Rates, checks the button's label, taps it and returns what it started. */
    private Intent rateAndTap(float stars, String label) {
        ((RatingBar) screen.findViewById(R.id.rating)).setRating(stars);
        // The label is checked before the tap, so the rating has already changed it.
        Button rate = screen.findViewById(R.id.btn_rate);
        assertEquals(label, rate.getText().toString());
        rate.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void lowRatingMailsFeedbackAndHighRatingsOpenTheStore() {
        // Two stars give FeedBack: the started intent is a chooser whose EXTRA_INTENT is an
        // ACTION_SEND mail.
        Intent chooser = rateAndTap(2, "FeedBack");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Four and five stars both give Rate Us and an ACTION_VIEW of the store URL.
        for (float stars : new float[] {4, 5}) {
            Intent store = rateAndTap(stars, "Rate Us");
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE, store.getDataString());
        }
    }

    @Test
    public void exitClosesTheAppAndBackReturnsToTheMainScreen() {
        // Back starts MainActivity but leaves this screen running.
        screen.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.btn_exit).performClick();
        assertTrue(screen.isFinishing());
    }
}

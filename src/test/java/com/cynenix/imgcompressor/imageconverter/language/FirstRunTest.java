/*
 * Exercises the first run: the language list, the onboarding pager, the locale applied to later
 * screens, and where the language screen's done button leads. One test runs the whole app through
 * AppRunner from launch and follows each started activity; the others build single activities and
 * read the intents they start. The "Prefs" key firstTime and the "preview" key activity_name
 * choose the route, and the saved language sets each screen's locale. Static fields on q_2 and d_2
 * are reset before each test, so values left by earlier tests don't carry over.
 */
package com.cynenix.imgcompressor.imageconverter.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cynenix.imgcompressor.imageconverter.AppRunner;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.compress.AppPreferences;
import app.language.LanguageViewHolder;

/** The first run after the splash: the language list, the onboarding, and the locale of the screens. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * The application context shares its preferences with every activity built in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearAdState() {
        // Reset to null, zero and false, so every test starts from the same static state.
        androidx.emoji2.text.q_2.u = null;
        androidx.emoji2.text.q_2.v = null;
        com.bumptech.glide.d_2.D = 0;
        com.bumptech.glide.d_2.C = false;
    }

    @Test
    public void freshInstallPicksALanguageWalksTheOnboardingAndReachesTheMainScreen() {
        // AppRunner's output goes to a stream that discards it.
        AppRunner runner = new AppRunner(new PrintStream(OutputStream.nullOutputStream()));
        // Launch must land on LanguageActivity, or the cast fails.
        LanguageActivity language = (LanguageActivity) runner.launch(20000);
        runner.follow(1000);
        LanguageViewHolder row = tap(language, "Deutsch");
        // Tapping a row marks it with the checked drawable and shows the done icon.
        assertEquals(R.drawable.checked, shadowOf(row.binding.checked.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, language.getBinding().doneIcon.getVisibility());
        language.getBinding().doneIcon.performClick();
        // Done saves the chosen language code, de for Deutsch.
        assertEquals("de", AppPreferences.getLanguage(context));

        OnboardingActivity onboarding = (OnboardingActivity) runner.follow(500);
        // The next screen already runs in German.
        assertEquals("de", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ViewPager2 pager = onboarding.getBinding().viewPager;
        int[] images = {R.drawable.onboarding1, R.drawable.onboarding2, R.drawable.onboarding3};
        int[] titles = {R.string.convert_files_easily, R.string.select_multiple_images, R.string.your_conversion_history};
        int[] texts = {R.string.quickly_change_your_files_into_various_formats_with_ease,
                R.string.choose_several_files_at_once_for_seamless_conversion_in_just_a_few_steps,
                R.string.your_past_conversions_always_at_hand};
        // The indicator's first child holds one view per page, three here.
        assertEquals(3, ((ViewGroup) ((ViewGroup) onboarding.getBinding().pageIndicator).getChildAt(0)).getChildCount());
        // The screens show the German strings.
        View firstPage = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dateien einfach konvertieren", ((TextView) firstPage.findViewById(R.id.text_onboarding_title)).getText().toString());
        assertEquals("Weiter", onboarding.getBinding().getStarted.getText().toString());
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            View shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView;
            assertEquals(images[page], shadowOf(((ImageView) shown.findViewById(R.id.image_onboarding)).getDrawable()).getCreatedFromResId());
            assertEquals(onboarding.getString(titles[page]), ((TextView) shown.findViewById(R.id.text_onboarding_title)).getText().toString());
            assertEquals(onboarding.getString(texts[page]), ((TextView) shown.findViewById(R.id.text_onboarding_description)).getText().toString());
            assertEquals(onboarding.getString(page == 2 ? R.string.get_started : R.string.next), onboarding.getBinding().getStarted.getText().toString());
            // Back is swallowed on every page, so the onboarding stays open.
            onboarding.getOnBackPressedDispatcher().onBackPressed();
            assertFalse(onboarding.isFinishing());
            // Each click moves one page and the idle lets the pager settle before the next round
            // checks getCurrentItem; on page 2 the button reads get_started and the click ends the
            // flow.
            onboarding.getBinding().getStarted.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Get started: the splash preloaded the onboarding interstitial, so the loading dialog shows first.
        assertNotNull(androidx.emoji2.text.q_2.v);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(onboarding.isFinishing());

        // Once the loading dialog closes, MainActivity starts, the onboarding finishes and
        // firstTime is stored as true.
        Activity main = runner.follow(3000);
        assertTrue(main instanceof MainActivity);
        assertFalse(loading.isShowing());
        assertTrue(onboarding.isFinishing());
        assertTrue(context.getSharedPreferences("Prefs", 0).getBoolean("firstTime", false));
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** ClickDispatcher case 5: Done after the splash goes to the onboarding once, then to the main screen. */
    @Test
    public void doneRoutesByFirstRunAndByWhereTheListWasOpened() {
        // From the splash with firstTime false, done opens onboarding and d_2.D ends at 2; with
        // firstTime true it opens MainActivity and D ends at 1; from main, D is left as set (5
        // stays 5).
        assertEquals(OnboardingActivity.class.getName(), done("splash", false).getComponent().getClassName());
        assertEquals(2, com.bumptech.glide.d_2.D);
        assertEquals(MainActivity.class.getName(), done("splash", true).getComponent().getClassName());
        assertEquals(1, com.bumptech.glide.d_2.D);
        com.bumptech.glide.d_2.D = 5;
        assertEquals(MainActivity.class.getName(), done("main", false).getComponent().getClassName());
        assertEquals(5, com.bumptech.glide.d_2.D);
    }

    @Test
    public void getStartedWithoutAPreloadedAdOpensTheMainScreenAtOnce() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Jumps to the last page without animation, so one click is get started; with nothing
        // preloaded, MainActivity starts at once.
        onboarding.getBinding().viewPager.setCurrentItem(2, false);
        onboarding.getBinding().getStarted.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
        assertTrue(context.getSharedPreferences("Prefs", 0).getBoolean("firstTime", false));
    }

    @Test
    public void languageFromTheMainMenuReturnsToTheMainScreenInTheNewLocale() {
        // Marks onboarding as done before the main screen opens.
        context.getSharedPreferences("Prefs", 0).edit().putBoolean("firstTime", true).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menuLanguage).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Opening the language list finishes MainActivity, so done has to start a new one.
        assertTrue(main.isFinishing());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        // Advances the looper by DONE_DELAY_MS before tapping, so anything the screen delays by
        // that much has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LanguageActivity.DONE_DELAY_MS));
        tap(language, "Español");
        language.getBinding().doneIcon.performClick();
        Intent back = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // The rebuilt MainActivity runs in es.
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** BaseLocaleActivity: the saved language reaches the screen's resources; none saved opens too. */
    @Test
    public void screensRunInTheSavedLocaleAndOpenWithNoneSaved() {
        OnboardingActivity plain = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // With no language saved, the screen still opens, in en.
        assertEquals("en", plain.getResources().getConfiguration().getLocales().get(0).getLanguage());
        AppPreferences.setLanguage(context, "fr");
        OnboardingActivity french = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Both the activity's resources and its base context carry the saved locale.
        assertEquals("fr", french.getBaseContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private Intent done(String openedFrom, boolean onboarded) {
        // The two preferences that decide the route are written before the activity is built,
        // since the route is checked right after one click.
        context.getSharedPreferences("preview", 0).edit().putString("activity_name", openedFrom).apply();
        context.getSharedPreferences("Prefs", 0).edit().putBoolean("firstTime", onboarded).apply();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.getBinding().doneIcon.performClick();
        // Done finishes the list screen in every route checked here.
        assertTrue(language.isFinishing());
        return shadowOf(language).getNextStartedActivity();
    }

    /** Taps the row that shows {@code name} and lets the list redraw. */
    private static LanguageViewHolder tap(LanguageActivity activity, String name) {
        RecyclerView list = activity.getBinding().languageRecycler;
        // Only laid-out rows are searched, so a name not on screen fails with the AssertionError
        // below.
        for (int i = 0; i < list.getChildCount(); i++) {
            LanguageViewHolder row = (LanguageViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (name.contentEquals(row.binding.langName.getText())) {
                // The position is kept because the click can rebind rows; the holder at that
                // position is looked up again after 100 ms, so it shows the new state.
                int position = row.getBindingAdapterPosition();
                row.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return (LanguageViewHolder) list.findViewHolderForAdapterPosition(position);
            }
        }
        throw new AssertionError(name + " is not shown");
    }
}

/*
 * Builds a fixed list of language rows, marks the row whose code matches the saved one, and shares
 * one LanguageOption between the row adapter and the Done button: CompletionCallback gets the list
 * and the holder for row taps, and ClickDispatcher reads the holder when Done is pressed. Done
 * stays hidden behind a progress indicator until a delayed task runs, and Back chooses its target
 * from a preference that the splash or the main screen wrote.
 */
package com.cynenix.imgcompressor.imageconverter.language;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MixedItemAdapter;
import app.compress.AppPreferences;
import app.language.LanguageItem;
import app.media.CompletionCallback;
import app.ui.ClickDispatcher;
import app.ui2.BaseLocaleActivity;

import databinding.LanguageBinding;

import locale.LanguageOption;

/**
 * Lists the languages the app can show; a tap marks one, Done saves and applies it and goes on
 * (ClickDispatcher case 5).
 */
public final class LanguageActivity extends BaseLocaleActivity {
    public static final int INITIAL_STATE = 0;
    /** How long the progress indicator shows before Done appears. */
    public static final long DONE_DELAY_MS = 1000;

    public AppPreferences preferences;
    private LanguageBinding binding;

    public LanguageBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new LanguageBinding(getLayoutInflater().inflate(R.layout.activity_language, null, false));
        setContentView(binding.root);
        preferences = new AppPreferences();
        // The saved code decides which row starts marked and is also the holder's starting value,
        // so Done pressed without a tap keeps the current language.
        String saved = AppPreferences.getLanguage(this);
        List<LanguageItem> languages = new ArrayList<>();
        languages.add(new LanguageItem(R.drawable.flag_en, "English", false, "en"));
        languages.add(new LanguageItem(R.drawable.flag_af, "Afrikaans", false, "af"));
        languages.add(new LanguageItem(R.drawable.flag_ar, "العربية", false, "ar"));
        languages.add(new LanguageItem(R.drawable.flag_cs, "Čeština", false, "cs"));
        languages.add(new LanguageItem(R.drawable.flag_de, "Deutsch", false, "de"));
        languages.add(new LanguageItem(R.drawable.flag_el, "Ελληνικά", false, "el"));
        languages.add(new LanguageItem(R.drawable.flag_es, "Español", false, "es"));
        languages.add(new LanguageItem(R.drawable.flag_fa, "فارسی", false, "fa"));
        languages.add(new LanguageItem(R.drawable.flag_fr, "Français", false, "fr"));
        languages.add(new LanguageItem(R.drawable.flag_hi, "हिन्दी", false, "hi"));
        languages.add(new LanguageItem(R.drawable.flag_id, "Bahasa Indonesia", false, "id"));
        // Two rows share the name Bahasa Indonesia, with the codes id and in; a saved value of
        // either marks only its own row.
        languages.add(new LanguageItem(R.drawable.flag_in, "Bahasa Indonesia", false, "in"));
        languages.add(new LanguageItem(R.drawable.flag_it, "Italiano", false, "it"));
        languages.add(new LanguageItem(R.drawable.flag_iw, "עברית", false, "iw"));
        languages.add(new LanguageItem(R.drawable.flag_ja, "日本語", false, "ja"));
        languages.add(new LanguageItem(R.drawable.flag_ko, "한국어", false, "ko"));
        languages.add(new LanguageItem(R.drawable.flag_ms, "Bahasa Melayu", false, "ms"));
        languages.add(new LanguageItem(R.drawable.flag_nl, "Nederlands", false, "nl"));
        languages.add(new LanguageItem(R.drawable.flag_no, "Norsk", false, "no"));
        languages.add(new LanguageItem(R.drawable.flag_pt, "Português", false, "pt"));
        languages.add(new LanguageItem(R.drawable.flag_ru, "Русский", false, "ru"));
        languages.add(new LanguageItem(R.drawable.flag_th, "ไทย", false, "th"));
        languages.add(new LanguageItem(R.drawable.flag_tr, "Türkçe", false, "tr"));
        languages.add(new LanguageItem(R.drawable.flag_vi, "Tiếng Việt", false, "vi"));
        languages.add(new LanguageItem(R.drawable.flag_zh, "中文", false, "zh"));
        for (LanguageItem language : languages) {
            // saved may be null; calling equals on the row's literal code avoids a
            // NullPointerException, and a null or unknown saved code leaves every row unmarked.
            language.selected = language.code.equals(saved);
        }
        // One holder for the chosen code: the row taps write it, Done reads it.
        LanguageOption chosen = new LanguageOption();
        chosen.code = saved;
        binding.languageRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the callback get the same list object, and the callback gets the same
        // holder that Done reads below, so a tap and Done see one state.
        binding.languageRecycler.setAdapter(new MixedItemAdapter(this, languages, new CompletionCallback(1, languages, chosen)));
        binding.doneIcon.setOnClickListener(new ClickDispatcher(5, this, chosen));
        // Done starts hidden so it cannot be pressed early; the indicator shows in its place until
        // the task posted below runs after 1000 ms.
        binding.doneIcon.setVisibility(View.GONE);
        binding.progressIndicator.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new j_2(22, this), DONE_DELAY_MS);
    }

    /**
     * Opened from the main screen, which finished itself, Back returns there; on the first run it
     * leaves the app.
     */
    @Override
    public void onBackPressed() {
        // A missing preference falls back to "splash" and is treated as the first run.
        // MainActivity.onCreate writes "main", and since the main screen finished itself it is
        // started again before this one closes.
        if (!"splash".equals(getSharedPreferences("preview", MODE_PRIVATE).getString("activity_name", "splash"))) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}

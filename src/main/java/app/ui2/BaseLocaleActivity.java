/*
 * Base activity that applies the saved app language before the activity's resources are set up.
 * attachBaseContext reads the stored language code and, when it is one of the listed codes, hands
 * the framework a context wrapped for that locale.
 */
package app.ui2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.compress.AppPreferences;
import app.compress.LocaleStore;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleContextWrapper;

public abstract class BaseLocaleActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Throws with the name "base" if newBase is null.
        Intrinsics.checkNotNullParameter(newBase, "base");
        LocaleStore store = new LocaleStore(15);
        LocaleContextWrapper contextWrapper = new LocaleContextWrapper(store);
        String language = AppPreferences.getLanguage(newBase);
        // With no stored language, the base context keeps the system locale.
        if (language == null) {
            super.attachBaseContext(newBase);
            return;
        }
        // Only the supported languages get a wrapped base context; any other gets newBase as it is
        switch (language) {
            case "af":
            case "ar":
            case "cs":
            case "de":
            case "el":
            case "en":
            case "es":
            case "fa":
            case "fr":
            case "hi":
            case "id":
            case "in":
            case "it":
            case "iw":
            case "ja":
            case "ko":
            case "ms":
            case "nl":
            case "no":
            case "pt":
            case "ru":
            case "th":
            case "tr":
            case "vi":
            case "zh":
                break;
            default:
                super.attachBaseContext(newBase);
                return;
        }
        // For example, "de" gets a context wrapped by the LocaleContextWrapper above, while a code
        // outside the list never reaches this line.
        Context context = contextWrapper.wrap(newBase, language);

        super.attachBaseContext(context);
    }

}

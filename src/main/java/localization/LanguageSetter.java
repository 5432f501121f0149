/*
 * Changes the default locale and updates two Resources objects in place rather than wrapping a
 * context, so resources read later through the activity or the application use the language.
 */
package localization;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.compress.AppPreferences;

import java.util.Locale;

/**
 * Applies a chosen language to the running app's resources at once, so the screens opened next
 * show in it.
 */
public final class LanguageSetter {
    public final AppPreferences preferences;

    public LanguageSetter(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public void apply(Activity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        update(activity.getResources(), locale);
        // The application's Resources is a separate object from the activity's, so both are
        // updated; strings read through the application context would otherwise stay in the old
        // language.
        update(activity.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}

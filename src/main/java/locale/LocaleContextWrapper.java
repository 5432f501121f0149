/*
 * Copies the base context's configuration, sets the given language and layout direction on the
 * copy, and returns a new context over it, leaving base itself unchanged.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import app.compress.LocaleStore;

import java.util.Locale;

/**
 * Gives an activity a base context whose configuration carries the chosen language.
 */
public final class LocaleContextWrapper {
    public final LocaleStore store;

    public LocaleContextWrapper(LocaleStore store) {
        this.store = store;
    }

    public Context wrap(Context base, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default locale, which affects formatting outside this
        // context.
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return base.createConfigurationContext(config);
    }
}

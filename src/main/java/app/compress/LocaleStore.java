/*
 * Holds only an integer tag set at construction, and no language data of its own.
 */
package app.compress;

/**
 * The language store handed to LocaleContextWrapper; the saved language itself is read through
 * AppPreferences.
 */
public final class LocaleStore {
    public final int tag;

    public LocaleStore(int tag) {
        this.tag = tag;
    }
}

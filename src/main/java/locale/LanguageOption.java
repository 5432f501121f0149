/*
 * Mutable shared holder; code stays null until a row is tapped.
 */
package locale;

/**
 * The language code chosen on the language screen: the row tap writes it and Done reads it.
 */
public final class LanguageOption {
    public String code;
}

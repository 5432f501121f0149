/*
 * A value type for the language list. equals and hashCode depend only on code, so two rows with
 * the same code count as one in contains and in hash sets, whatever their flag, name or selected
 * state.
 */
package app.language;

/**
 * One row of the language list: flag, the language's own name, whether it is marked, and its code.
 * Two items are equal when their codes are.
 */
public final class LanguageItem {
    public final int flag;
    public final String name;
    /**
     * The only mutable field; toggling it leaves equals and hashCode unchanged.
     */
    public boolean selected;
    public final String code;

    public LanguageItem(int flag, String name, boolean selected, String code) {
        this.flag = flag;
        this.name = name;
        this.selected = selected;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LanguageItem && code.equals(((LanguageItem) o).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}

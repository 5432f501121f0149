/*
 * Forwards kind only; all inset handling is inherited unchanged.
 */
package insets;

/**
 * The gallery screen's name for PaddingInsetsListener.
 */
public final class InsetsListener extends PaddingInsetsListener {
    public InsetsListener(int kind) {
        super(kind);
    }
}

// Compile copy of Material's SnackbarManager.Callback internals; no job runs it.
package app.ui;

public final class SnackbarCallback {
    /** The bar that the manager's show and dismiss messages carry. */
    public final Object target;

    public SnackbarCallback(Object target) {
        this.target = target;
    }
}

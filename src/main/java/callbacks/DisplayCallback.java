/*
 * Carries one listener object unchanged; it is typed Object, so code reading it must cast it.
 */
package callbacks;

/**
 * Registered on AppOpenManagerForSplash while the splash ad runs; its listener is the splash's
 * SplashListener, through which the dismissed ad opens the next screen.
 */
public final class DisplayCallback {
    public final Object listener;

    public DisplayCallback(Object listener) {
        this.listener = listener;
    }
}

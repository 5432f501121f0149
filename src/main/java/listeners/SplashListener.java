/*
 * Keeps a reference to its owner object in a final field.
 */
package listeners;

/**
 * Holds the splash screen that waits for its ad to close.
 */
public final class SplashListener {
    public final Object owner;

    public SplashListener(Object owner) {
        this.owner = owner;
    }
}

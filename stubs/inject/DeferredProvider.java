// Compile copy of Firebase components' OptionalProvider; no job runs it.
package inject;

import providers.Provider;
import providers.ProviderHandler;

public final class DeferredProvider implements Provider {
    /** The placeholder until the real provider is set. */
    public static final Provider EMPTY = () -> null;

    public Provider delegate = EMPTY;
    /**
     * Nothing here ever calls the handler, while Firebase's OptionalProvider hands the newly set
     * provider to it.
     */
    public ProviderHandler handler;

    @Override
    public Object get() {
        return delegate.get();
    }
}

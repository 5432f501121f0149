// Compile copy of Firebase components' Deferred.DeferredHandler; no job runs it.
package providers;

public interface ProviderHandler {
    void handle(Provider provider);
}

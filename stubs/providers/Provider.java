// Compile copy of Firebase components' Provider; no job runs it.
package providers;

public interface Provider {
    Object get();
}

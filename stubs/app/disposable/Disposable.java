// Compile copy of RxJava's Disposable; no job runs it.
package app.disposable;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}

// Compile copy of RxJava's DisposableContainer; no job runs it.
package app.rx;

import app.disposable.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}

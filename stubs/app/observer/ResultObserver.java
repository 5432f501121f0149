// Compile copy of RxJava's ConsumerSingleObserver under the picker's name; no job runs it.
package app.observer;

import jb.b_2;

public final class ResultObserver extends nb.b_2 {
    public ResultObserver(b_2 onSuccess, b_2 onError) {
        super(onSuccess, onError);
    }
}

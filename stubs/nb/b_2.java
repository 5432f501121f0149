// Compile copy of RxJava's ConsumerSingleObserver; no job runs it.
package nb;

import ob.a_2;

public class b_2 implements a_2 {
    public final jb.b_2 onSuccess;
    public final jb.b_2 onError;

    public b_2(jb.b_2 onSuccess, jb.b_2 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void c(Object value) {
        onSuccess.f(value);
    }

    @Override
    public void a(Throwable error) {
        onError.f(error);
    }
}

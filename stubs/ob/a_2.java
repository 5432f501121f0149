// Compile copy of RxJava's SingleEmitter; no job runs it.
package ob;

public interface a_2 {
    /** onSuccess. */
    void c(Object value);

    /** onError. */
    void a(Throwable error);
}

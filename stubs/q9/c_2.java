// Compile copy of a Firebase event (the value that q9.a_2 listeners receive); no job runs it.
package q9;

public final class c_2 {
    public final Object payload;

    public c_2(Object payload) {
        this.payload = payload;
    }
}

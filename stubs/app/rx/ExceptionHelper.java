// Compile copy of RxJava's ExceptionHelper; no job runs it.
package app.rx;

public final class ExceptionHelper {
    /** An unchecked throwable as it is, a checked one wrapped. */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}

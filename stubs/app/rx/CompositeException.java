// Compile copy of RxJava's CompositeException; no job runs it.
package app.rx;

import java.util.List;

public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    /**
     * An empty list is accepted and duplicates are kept; RxJava's CompositeException deduplicates
     * and throws IllegalArgumentException when empty.
     */
    public CompositeException(List<Throwable> exceptions) {
        super(exceptions.size() + " exceptions occurred.");
        this.exceptions = exceptions;
        for (Throwable exception : exceptions) {
            addSuppressed(exception);
        }
    }
}

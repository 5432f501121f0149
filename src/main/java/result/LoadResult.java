/*
 * Holds the outcome of a load: an ok flag, a message and an error. SUCCESS is one shared instance
 * with ok true and both other fields null.
 */
package result;

public class LoadResult {
    public final Throwable error;
    public final String message;

    public final boolean ok;

    public static final LoadResult SUCCESS = new LoadResult(true, null, null);

    public LoadResult(boolean ok, String message, Exception error) {
        this.ok = ok;
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return message;
    }
}

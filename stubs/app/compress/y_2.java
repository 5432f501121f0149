// Compile copy of Crashlytics' CurrentTimeProvider; no job runs it.
package app.compress;

public interface y_2 {
}

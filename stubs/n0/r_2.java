// Compile copy of Crashlytics' Settings.SessionData; no job runs it.
package n0;

public final class r_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public r_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}

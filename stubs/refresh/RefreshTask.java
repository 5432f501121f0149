// Compile copy of Firebase Installations' registration-or-refresh task; no job runs it.
package refresh;

public abstract class RefreshTask {
    public static final Object LOCK = new Object();

    public abstract void refresh(boolean forceRefresh);
}

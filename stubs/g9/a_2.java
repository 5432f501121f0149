// Compile copy of Crashlytics' Settings.FeatureFlagData; no job runs it.
package g9;

public final class a_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public a_2(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}

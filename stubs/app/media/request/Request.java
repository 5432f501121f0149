// Compile copy of androidx.privacysandbox.ads' GetTopicsRequest; no job runs it.
package app.media.request;

public final class Request {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public Request(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}

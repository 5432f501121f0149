// Compile copy of Crashlytics' DataTransportCrashlyticsReportSender; no job runs it.
package reporting;

import transport.TransportHandle;

public final class ReportSender {
    public final TransportHandle transport;

    public ReportSender(TransportHandle transport) {
        this.transport = transport;
    }
}

// Compile copy of Firebase datatransport's TransportImpl; no job runs it.
package transport;

public final class TransportHandle {
    public final TransportContext context;

    public TransportHandle(TransportContext context) {
        this.context = context;
    }
}

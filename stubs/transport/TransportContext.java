// Compile copy of Firebase datatransport's TransportContext; no job runs it.
package transport;

import priority.TransportPriority;

public final class TransportContext {
    public final String backendName;
    public final TransportPriority priority;

    public TransportContext(String backendName, TransportPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(TransportPriority priority) {
        // Unlike the library's context, no extras are kept to carry over.
        return new TransportContext(backendName, priority);
    }
}

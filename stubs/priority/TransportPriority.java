// Compile copy of Firebase datatransport's Priority; no job runs it.
package priority;

public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

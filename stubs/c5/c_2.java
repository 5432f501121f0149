// Compile copy of Firebase datatransport's LogEventDropped.Reason; no job runs it.
package c5;

public enum c_2 {
    /**
     * The only constant here, so its ordinal is 0; datatransport's Reason also lists other drop
     * reasons.
     */
    INVALID_PAYLOD
}

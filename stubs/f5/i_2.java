// Compile copy of Firebase datatransport's LogEventDropped; no job runs it.
package f5;

import c5.c_2;

public final class i_2 {
    public final long count;
    public final String logSource;
    public final c_2 reason;

    public i_2(long count, String logSource, c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}

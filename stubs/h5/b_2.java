// Compile copy of Firebase datatransport's SynchronizationGuard.CriticalSection; no job runs it.
package h5;

public interface b_2 {
    Object e();
}

// Compile copy of RxJava's Exceptions.throwIfFatal; no job runs it.
package app.util;

public final class ErrorReporter {
    /** Rethrows the fatal errors (virtual machine and linkage errors); the rest are left to the caller. */
    public static void report(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}

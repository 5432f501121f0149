// Compile copy of RxJava's default error consumer (Functions.ON_ERROR_MISSING); no job runs it.
package app.rx;

import app.util.ErrorReporter;

import jb.b_2;

public final class ResultSingle {
    /** Reports an error that no consumer handled. */
    public static final b_2 DEFAULT_ERROR_HANDLER = error -> ErrorReporter.report((Throwable) error);
}

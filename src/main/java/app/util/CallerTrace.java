/*
 * Reads the caller's stack frame, element 1 of a new Throwable's stack trace.
 */
package app.util;

public final class CallerTrace {
    public static final void traceCaller() {
        StackTraceElement instruction = new Throwable().getStackTrace()[1];
    }
}

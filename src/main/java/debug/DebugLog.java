/*
 * Reports which method called trace(), so a debug log line can name the place where it was made.
 */
package debug;

/**
 * The app's debug trace: where in the code a log line was made (the caller's stack frame). The
 * remote config's values are traced through it as they are applied.
 */
public final class DebugLog {
    public static StackTraceElement trace() {
        // Index 0 of the new stack is trace() itself, so index 1 is the method that called it.
        return new Throwable().getStackTrace()[1];
    }

    private DebugLog() {
    }
}

package app.util;

import androidx.constraintlayout.core.motion.utils.StackTraceHelper;

public final class CallerTrace {
    /**
     * Looks up the caller's frame and discards it; no output is produced.
     */
    public static final void traceCaller() {
        StackTraceElement instruction = StackTraceHelper.getCallerStack()[1];
    }
}

/*
 * Two fixed millisecond timestamps bounding a metrics window; endMs minus startMs gives the
 * window's length.
 */
package jobs;

/**
 * The window the event store's metrics cover: from the last metrics upload to the time the state
 * was read (both in ms).
 */
public final class GlobalLogEventState {
    public final long startMs;
    public final long endMs;

    public GlobalLogEventState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}

/*
 * Carries no fields; the event's type alone is the signal.
 */
package app.event;

/**
 * Posted when the sleep timer runs out; the music service pauses playback.
 */
public final class StopEvent {
    public StopEvent() {
    }
}

/*
 * Event with no fields; subscribers react to its type alone.
 */
package events;

/**
 * Asks the music service to clear the queue and stop (stop action, queue emptied); the now
 * playing screen closes on it.
 */
public final class QueueChangedEvent {
    public QueueChangedEvent() {
    }
}

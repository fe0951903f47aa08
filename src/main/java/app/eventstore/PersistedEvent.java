/*
 * Immutable record of one stored event: its row id, the transport context it belongs to, and the
 * event itself. The constructor requires both object fields to be non-null. That lets equals,
 * hashCode and toString use them without null checks.
 */
package app.eventstore;

import transport.EventInternal;
import transport.TransportContext;

import java.util.Objects;

/**
 * A single event entry that was persisted in the store.
 */
public final class PersistedEvent extends PersistedEventBase {
    private final long id;
    private final TransportContext transportContext;
    private final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        // A null context or event fails here with a NullPointerException naming the field, rather
        // than later in equals or hashCode.
        this.transportContext = Objects.requireNonNull(transportContext, "Null transportContext");
        this.event = Objects.requireNonNull(event, "Null event");
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PersistedEventBase and compares id first, then context, then event, through
        // its getters.
        if (o instanceof PersistedEventBase) {
            PersistedEventBase that = (PersistedEventBase) o;
            return (this.id == that.getId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()))
                    ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR mixing over the three fields that equals compares. The
        // long id is folded to an int by XOR of its high and low halves; for id 5, the high half
        // is 0 and the result is 5.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + id + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }
}

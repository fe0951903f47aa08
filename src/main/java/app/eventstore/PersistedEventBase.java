/*
 * Pairs a stored event with its row id and transport context. create is the single factory and
 * always returns a PersistedEvent, so callers depend only on this abstract type.
 */
package app.eventstore;

import transport.EventInternal;
import transport.TransportContext;

/**
 * An event the store kept, with the row id it got (PersistedEvent is the one implementation).
 */
public abstract class PersistedEventBase {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();

    public static PersistedEventBase create(long id, TransportContext transportContext, EventInternal event) {
        return new PersistedEvent(id, transportContext, event);
    }
}

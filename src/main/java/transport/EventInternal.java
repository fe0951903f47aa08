/*
 * Value type for one stored event, with equality over all three fields. The payload counts by its
 * bytes, so two events built from different but equal arrays are equal and hash the same, which
 * lets them serve as set or map keys.
 */
package transport;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * One event as the store keeps it: the name of the transport that sent it, when it happened (wall
 * clock, ms) and its encoded payload.
 */
public final class EventInternal {
    @NonNull
    private final String transportName;
    private final long eventMillis;
    @NonNull
    private final byte[] payload;

    public EventInternal(@NonNull String transportName, long eventMillis, @NonNull byte[] payload) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.payload = payload;
    }

    @NonNull
    public String getTransportName() {
        return transportName;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    @NonNull
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null and for other types, so neither ever equals an event.
        if (!(o instanceof EventInternal)) {
            return false;
        }
        EventInternal that = (EventInternal) o;
        // Arrays.equals compares the payloads byte by byte, not as references.
        return transportName.equals(that.transportName) && eventMillis == that.eventMillis
                && Arrays.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals uses, the payload by content, so equal events
        // always hash alike.
        return (transportName.hashCode() * 31 + Long.hashCode(eventMillis)) * 31 + Arrays.hashCode(payload);
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the payload only as its length, not its bytes.
        return "EventInternal(" + transportName + ", " + eventMillis + ", " + payload.length + " bytes)";
    }
}

/*
 * Declares the worker-thread contract for an event store. It persists events per transport
 * context, loads them in batches, deletes them or marks them failed, and tracks each context's
 * next call time. It extends Closeable, so callers release it with close when done.
 */
package app.eventstore;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

import transport.EventInternal;
import transport.TransportContext;

@WorkerThread
public interface EventStore extends Closeable {

    @Nullable
    PersistedEventBase persist(TransportContext transportContext, EventInternal event);

    boolean hasPendingEvents(TransportContext backendName);

    long getNextCallTime(TransportContext backendName);

    void setNextCallTime(TransportContext backendName, long nextCallTimeMs);

    Iterable<PersistedEventBase> loadBatch(TransportContext backendName);

    void deleteEvents(Iterable<PersistedEventBase> persistedEvents);

    void markFailed(Iterable<PersistedEventBase> persistedEvents);

    int cleanUp();

    Iterable<TransportContext> getTransportContexts();

}

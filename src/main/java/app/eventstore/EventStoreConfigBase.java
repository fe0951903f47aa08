/*
 * Declares the store's five limits as getters, and DEFAULT passes EventStoreConfig the worked-out
 * values. For example, 10 * 1024 * 1024L is 10,485,760 bytes and 7L * 24 * 60 * 60 * 1000 is
 * 604,800,000 ms.
 */
package app.eventstore;

/**
 * The limits of the event store (EventStoreConfig holds the values).
 */
public abstract class EventStoreConfigBase {
    /**
     * 10 MB of payloads, batches of 200 events, 10 s to wait for the database, events kept 7 days,
     * rows of at most 80 KB.
     */
    public static final EventStoreConfigBase DEFAULT = new EventStoreConfig(
            10 * 1024 * 1024L, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}

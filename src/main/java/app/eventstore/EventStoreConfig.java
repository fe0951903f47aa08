/*
 * Immutable value holding five event-store limits: storage size, batch size, critical-section
 * timeout, clean-up age and per-row blob size. Getters expose the fields. equals, hashCode and
 * toString all use exactly these five, so two configs match only when every limit matches.
 */
package app.eventstore;

public final class EventStoreConfig extends EventStoreConfigBase {

    private final long maxStorageSizeInBytes;

    private final int loadBatchSize;

    private final int criticalSectionEnterTimeoutMs;

    private final long eventCleanUpAge;

    private final int maxBlobByteSizePerRow;

    public EventStoreConfig(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Fields are compared through the base type's getters, so any EventStoreConfigBase with
        // the same five values counts as equal, not only an EventStoreConfig.
        if (o instanceof EventStoreConfigBase) {
            EventStoreConfigBase that = (EventStoreConfigBase) o;
            return (this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes())
                    && (this.loadBatchSize == that.getLoadBatchSize())
                    && (this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs())
                    && (this.eventCleanUpAge == that.getEventCleanUpAge())
                    && (this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow())
            ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field in the same order equals checks them: multiply by 1000003, then XOR in
        // the field, so equal configs always get equal hashes.
        int h = 1;
        h *= 1000003;
        // A long is folded to an int by XOR-ing its high and low 32 bits; for 0x100000002 the low
        // words are 2 and 1, giving 2 ^ 1 = 3.
        h ^= (int) ((this.maxStorageSizeInBytes >>> 32) ^ this.maxStorageSizeInBytes);
        h *= 1000003;
        h ^= this.loadBatchSize;
        h *= 1000003;
        h ^= this.criticalSectionEnterTimeoutMs;
        h *= 1000003;
        h ^= (int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge);
        h *= 1000003;
        h ^= this.maxBlobByteSizePerRow;
        return h;
    }

    @Override
    public String toString() {
        // Lists all five fields by name, in declaration order, for logging.
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
                + "loadBatchSize=" + loadBatchSize + ", "
                + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
                + "eventCleanUpAge=" + eventCleanUpAge + ", "
                + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }

}

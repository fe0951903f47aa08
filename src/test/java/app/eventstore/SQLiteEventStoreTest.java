package app.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import transport.EventInternal;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SQLiteEventStoreTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final TransportContext backend = new TransportContext("cct", 0);
    private SQLiteEventStore store;

    @Before
    public void setUp() {
        store = SQLiteEventStore.create(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        store.close();
    }

    private static List<PersistedEventBase> list(Iterable<PersistedEventBase> events) {
        List<PersistedEventBase> out = new ArrayList<>();
        events.forEach(out::add);
        return out;
    }

    @Test
    public void keepsReadsAndDeletesEvents() {
        EventInternal event = new EventInternal("log", System.currentTimeMillis(), new byte[]{1, 2, 3});
        PersistedEventBase kept = store.persist(backend, event);

        assertTrue(store.hasPendingEvents(backend));
        List<PersistedEventBase> batch = list(store.loadBatch(backend));
        assertEquals(1, batch.size());
        assertEquals(kept, batch.get(0));
        assertEquals(backend, store.getTransportContexts().iterator().next());

        store.deleteEvents(batch);
        assertFalse(store.hasPendingEvents(backend));
    }

    @Test
    public void eventFailingTooOftenIsDropped() {
        store.persist(backend, new EventInternal("log", System.currentTimeMillis(), new byte[]{9}));
        for (int i = 0; i < SQLiteEventStore.MAX_RETRIES - 1; i++) {
            store.markFailed(store.loadBatch(backend));
        }
        assertTrue(store.hasPendingEvents(backend));
        store.markFailed(store.loadBatch(backend));
        assertFalse(store.hasPendingEvents(backend));
    }

    @Test
    public void cleanUpDropsOldEventsThenOldestOverTheSizeLimit() {
        store.close();
        // 10 bytes of payloads at most, events kept 7 days.
        store = new SQLiteEventStore(RuntimeEnvironment.getApplication(),
                new EventStoreConfig(10, 200, 10000, 7 * DAY, 80 * 1024), "events-small.db");
        long now = System.currentTimeMillis();
        store.persist(backend, new EventInternal("old", now - 8 * DAY, new byte[2]));
        store.persist(backend, new EventInternal("first", now - 2 * DAY, new byte[4]));
        store.persist(backend, new EventInternal("second", now - DAY, new byte[4]));
        // Over the limit: not kept.
        assertNull(store.persist(backend, new EventInternal("too big", now, new byte[5])));

        assertEquals(1, store.cleanUp());
        assertEquals(2, list(store.loadBatch(backend)).size());

        // A smaller limit makes clean-up drop the oldest event until the rest fit.
        store.close();
        store = new SQLiteEventStore(RuntimeEnvironment.getApplication(),
                new EventStoreConfig(5, 200, 10000, 7 * DAY, 80 * 1024), "events-small.db");
        assertEquals(1, store.cleanUp());
        List<PersistedEventBase> left = list(store.loadBatch(backend));
        assertEquals(1, left.size());
        assertEquals("second", left.get(0).getEvent().getTransportName());
    }
}

package app.eventstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import jobs.GlobalLogEventState;
import transport.EventInternal;
import transport.TransportContext;

/**
 * The event store in an SQLite database: events are kept per transport context until they are
 * sent (deleteEvents) or have failed too often (markFailed); cleanUp drops the events older than
 * the configured age, then the oldest ones while the payloads take more than the storage limit.
 * A new event that would push the payloads over the limit is not kept.
 */
public final class SQLiteEventStore extends SQLiteOpenHelper implements EventStore {
    /** An event that failed to upload this many times is dropped. */
    public static final int MAX_RETRIES = 16;
    private static final int SCHEMA_VERSION = 1;

    private final EventStoreConfigBase config;

    public SQLiteEventStore(Context context, EventStoreConfigBase config, String databaseName) {
        super(context, databaseName, null, SCHEMA_VERSION);
        this.config = config;
    }

    /** The store the app's providers describe: their configuration and database name. */
    public static SQLiteEventStore create(Context context) {
        return new SQLiteEventStore(context,
                (EventStoreConfigBase) EventStoreProvider.EventStoreHolder.INSTANCE.get(),
                (String) EventsNameProvider.EventsNameHolder.INSTANCE.get());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, "
                + "priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority ON transport_contexts(backend_name, priority)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, "
                + "transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL, "
                + "num_attempts INTEGER NOT NULL DEFAULT 0, "
                + "FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        ContentValues state = new ContentValues();
        state.put("last_metrics_upload_ms", System.currentTimeMillis());
        db.insert("global_log_event_state", null, state);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Nullable
    @Override
    public PersistedEventBase persist(TransportContext transportContext, EventInternal event) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            if (getByteSize(db) + event.getPayload().length > config.getMaxStorageSizeInBytes()) {
                return null;
            }
            long contextId = ensureContext(db, transportContext);
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("transport_name", event.getTransportName());
            values.put("timestamp_ms", event.getEventMillis());
            values.put("payload", event.getPayload());
            long id = db.insert("events", null, values);
            db.setTransactionSuccessful();
            return PersistedEventBase.create(id, transportContext, event);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public boolean hasPendingEvents(TransportContext transportContext) {
        Long contextId = findContext(getReadableDatabase(), transportContext);
        if (contextId == null) {
            return false;
        }
        return DbUtil.readCursor(getReadableDatabase().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{String.valueOf(contextId)}),
                Cursor::moveToFirst);
    }

    @Override
    public long getNextCallTime(TransportContext transportContext) {
        return DbUtil.readCursor(getReadableDatabase().rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{transportContext.getBackendName(), String.valueOf(transportContext.getPriority())}),
                cursor -> cursor.moveToFirst() ? cursor.getLong(0) : 0L);
    }

    @Override
    public void setNextCallTime(TransportContext transportContext, long nextCallTimeMs) {
        SQLiteDatabase db = getWritableDatabase();
        long contextId = ensureContext(db, transportContext);
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextCallTimeMs);
        db.update("transport_contexts", values, "_id = ?", new String[]{String.valueOf(contextId)});
    }

    @Override
    public Iterable<PersistedEventBase> loadBatch(TransportContext transportContext) {
        List<PersistedEventBase> events = new ArrayList<>();
        Long contextId = findContext(getReadableDatabase(), transportContext);
        if (contextId == null) {
            return events;
        }
        return DbUtil.readCursor(getReadableDatabase().query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "payload"}, "context_id = ?",
                new String[]{String.valueOf(contextId)}, null, null, "_id",
                String.valueOf(config.getLoadBatchSize())), cursor -> {
            while (cursor.moveToNext()) {
                events.add(PersistedEventBase.create(cursor.getLong(0), transportContext,
                        new EventInternal(cursor.getString(1), cursor.getLong(2), cursor.getBlob(3))));
            }
            return events;
        });
    }

    @Override
    public void deleteEvents(Iterable<PersistedEventBase> persistedEvents) {
        String[] ids = idList(persistedEvents);
        if (ids.length == 0) {
            return;
        }
        getWritableDatabase().delete("events", "_id IN (" + placeholders(ids.length) + ")", ids);
    }

    @Override
    public void markFailed(Iterable<PersistedEventBase> persistedEvents) {
        String[] ids = idList(persistedEvents);
        if (ids.length == 0) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN (" + placeholders(ids.length) + ")", ids);
            db.delete("events", "num_attempts >= ?", new String[]{String.valueOf(MAX_RETRIES)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Drops the events older than the clean-up age, then the oldest events while the payloads take
     * more than the storage limit.
     *
     * @return how many events were dropped
     */
    @Override
    public int cleanUp() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            long oldest = System.currentTimeMillis() - config.getEventCleanUpAge();
            int deleted = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
            long size = getByteSize(db);
            while (size > config.getMaxStorageSizeInBytes()) {
                Long[] first = DbUtil.readCursor(db.rawQuery(
                        "SELECT _id, length(payload) FROM events ORDER BY timestamp_ms, _id LIMIT 1", null),
                        cursor -> cursor.moveToFirst() ? new Long[]{cursor.getLong(0), cursor.getLong(1)} : null);
                if (first == null) {
                    break;
                }
                deleted += db.delete("events", "_id = ?", new String[]{String.valueOf(first[0])});
                size -= first[1];
            }
            db.setTransactionSuccessful();
            return deleted;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Iterable<TransportContext> getTransportContexts() {
        return DbUtil.readCursor(getReadableDatabase().rawQuery(
                "SELECT DISTINCT c.backend_name, c.priority FROM transport_contexts c JOIN events e ON e.context_id = c._id",
                null), cursor -> {
            List<TransportContext> contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                contexts.add(new TransportContext(cursor.getString(0), cursor.getInt(1)));
            }
            return contexts;
        });
    }

    /** The metrics window: from the last metrics upload to now. */
    public GlobalLogEventState loadGlobalLogEventState() {
        return (GlobalLogEventState) new EventStateLoader(System.currentTimeMillis(), 0).apply(getReadableDatabase());
    }

    private static long getByteSize(SQLiteDatabase db) {
        return DbUtil.readCursor(db.rawQuery("SELECT COALESCE(SUM(length(payload)), 0) FROM events", null),
                cursor -> cursor.moveToFirst() ? cursor.getLong(0) : 0L);
    }

    @Nullable
    private static Long findContext(SQLiteDatabase db, TransportContext transportContext) {
        return DbUtil.readCursor(db.rawQuery(
                "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{transportContext.getBackendName(), String.valueOf(transportContext.getPriority())}),
                cursor -> cursor.moveToFirst() ? cursor.getLong(0) : null);
    }

    private static long ensureContext(SQLiteDatabase db, TransportContext transportContext) {
        Long id = findContext(db, transportContext);
        if (id != null) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", transportContext.getBackendName());
        values.put("priority", transportContext.getPriority());
        return db.insert("transport_contexts", null, values);
    }

    private static String[] idList(Iterable<PersistedEventBase> persistedEvents) {
        List<String> ids = new ArrayList<>();
        for (PersistedEventBase event : persistedEvents) {
            ids.add(String.valueOf(event.getId()));
        }
        return ids.toArray(new String[0]);
    }

    /** "?,?,?" for three values. */
    private static String placeholders(int count) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < count; i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return marks.toString();
    }
}

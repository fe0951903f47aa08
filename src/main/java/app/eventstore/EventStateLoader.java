/*
 * Reads the stored last-metrics-upload time from the database and pairs it with a given timestamp
 * as a GlobalLogEventState. One class plays two roles, chosen by kind. Kind 0 runs the query and
 * hands the cursor to a new kind-1 loader carrying the same timestamp. That loader then reads the
 * first row.
 */
package app.eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jobs.GlobalLogEventState;

// Kind 0 queries the database; any other kind reads the resulting cursor.
public final class EventStateLoader implements DbUtil.Function
{
  public final int kind;
  public final long timestamp;

    public EventStateLoader(long timestamp,int kind) {

        this.kind =kind;
      this.timestamp = timestamp;
  }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
              long timestamp = EventStateLoader.this.timestamp;
           return (GlobalLogEventState) DbUtil.readCursor(((SQLiteDatabase) input).rawQuery("SELECT last_metrics_upload_ms "
              + "FROM global_log_event_state "
              + "LIMIT 1", new String[0]),
          new EventStateLoader(timestamp,1));

            default:
                long timestamp1 = EventStateLoader.this.timestamp;
                    Cursor cursor = (Cursor) input;
                    // A cursor starts before the first row, so moveToNext is needed before
                    // getLong(0) can read last_metrics_upload_ms; LIMIT 1 means at most one row
                    // comes back.
                    cursor.moveToNext();
                    return new GlobalLogEventState(cursor.getLong(0), timestamp1);
        }
    }
}

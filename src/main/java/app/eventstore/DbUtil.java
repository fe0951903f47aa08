/*
 * Lets a caller read a Cursor through one function and get its result back. If the function
 * throws, the exception still propagates after the cursor is closed. The class has no instances.
 */
package app.eventstore;

import android.database.Cursor;

/**
 * Reading helpers of the event store's database.
 */
public final class DbUtil {
    private DbUtil() {
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    /** Hands the cursor to the function and closes it afterwards, whatever happens. */
    public static <T> T readCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

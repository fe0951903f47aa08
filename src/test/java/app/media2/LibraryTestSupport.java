/*
 * Helpers shared by the library tests. FakeMediaStore registers under the MediaStore authority so
 * the app's queries land on an in-memory SQLite table, and addSong fills that table. The music
 * service is bound along with the store and destroyed again in unbindMusicService. tap and
 * waitUntil drive the clock and the main looper, and column reads the app's own database through
 * AppProvider.instance. Tests call installMediaStore and addSong in setUp, wait with waitUntil,
 * and call unbindMusicService in tearDown.
 */
package app.media2;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.MusicServiceBinding;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared pieces of the library tests: a MediaStore audio table the app queries like the real one
 * (selection, arguments and sort order are applied by SQLite), waiting for background work, and
 * reading the app's database.
 */
public final class LibraryTestSupport {
    /** Stands in for the "media" provider: one audio table with the columns the app reads. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * The field is public so tests can reach the table directly; it exists only after
         * onCreate, which setupContentProvider calls.
         */
        public SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) gives an in-memory database that lives only as long as this provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, _data TEXT, _display_name TEXT,"
                    + " duration INTEGER, album_id INTEGER, album TEXT, date_modified INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri is ignored, so every uri reaches the one audio table. The caller's
            // projection, selection, arguments and sort order go to SQLite unchanged.
            return db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return "audio/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the uri. SQLite's insert returns -1 when the row
            // cannot be added, for example on a duplicate _id, and that -1 is appended too.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("audio", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return db.delete("audio", selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return db.update("audio", values, selection, selectionArgs);
        }
    }

    /** The music service the screens' MusicServiceConnection binds to. */
    private static ServiceController<FairyMusicService> music;

    public static void bindMusicService() {
        // The controller is kept so that unbindMusicService can destroy this service later.
        music = MusicServiceBinding.bind();
    }

    public static FakeMediaStore installMediaStore() {
        bindMusicService();
        // The service is bound before the provider is installed. Registering under
        // MediaStore.AUTHORITY makes the app's media queries resolve to this table.
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** One music file on the device; the id is also the file name. */
    public static void addSong(FakeMediaStore store, long id, String title, String artist, long duration, long albumId, String album, long dateModified) {
        // The id sets _id, the file path and the display name, so id 3 gives the display name
        // 3.mp3. is_music is always 1, and a reused id adds no row.
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("artist", artist);
        values.put("_data", "/sdcard/Music/" + id + ".mp3");
        values.put("_display_name", id + ".mp3");
        values.put("duration", duration);
        values.put("album_id", albumId);
        values.put("album", album);
        values.put("date_modified", dateModified);
        values.put("is_music", 1);
        store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Taps the view as a user would: later than the app's double-tap guard (500 ms). */
    public static void tap(View view) {
        // A full second passes before each click, so successive taps always fall outside the
        // guard. The idle afterwards runs whatever the click posted to the main thread.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The timeout is measured in real time, so background threads get up to ten seconds to
        // finish.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before any idling, so a condition that already holds returns
        // after a single idle.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each turn idles the main looper so results posted by background work are delivered,
            // then sleeps 20 ms to let those threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs any callbacks posted by the change that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first column of each row of a query of the app's database. */
    public static List<String> column(String sql, Object... args) {
        List<String> values = new ArrayList<>();
        // Reads through AppProvider.instance, so the app must already have made its database. The
        // args are bound to the placeholders, and try-with-resources closes the cursor.
        try (Cursor cursor = AppProvider.instance.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                // Only column 0 is read, as a string; a SQL NULL adds null to the list.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** The music service stops receiving the app's events (Koin and the database are made anew by the next test's Application). */
    public static void unbindMusicService() {
        // When nothing is bound this does nothing, so a second call has no effect.
        if (music != null) {
            music.destroy();
            music = null;
        }
    }

    /**
     * There are no instances; every helper is static.
     */
    private LibraryTestSupport() {
    }
}

/*
 * Provides the device side the download tests need, plus a polling wait. installMediaStore
 * registers an audio table whose delete by entry URI removes just that row, and the MediaScanner
 * shadow indexes scanned files into it. bindDownloaderService runs the download library's
 * separate-process service inside the test process and binds it, and keepDownloadFolder stores the
 * folder name so downloads land under StoragePaths.DOWNLOAD_PATH. Tests bind in setUp and call
 * unbindDownloaderService in tearDown, and wait on background work with waitUntil.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.media2.LibraryTestSupport;
import app.util.StoragePaths;

/**
 * What the device gives the download tests: the download library's service bound in this process,
 * a MediaStore audio table, and a media scanner that indexes a scanned file in it and reports the
 * entry's address as the real one does.
 */
public final class DownloadTestSupport {

    /** The MediaStore audio table; a delete by an entry's address removes only that entry. */
    public static final class MediaStoreTable extends LibraryTestSupport.FakeMediaStore {
        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Only a bare entry URI with no selection is handled here, such as one ending in /42.
            // The digits check sends the table URI itself, and deletes with a selection, to the
            // parent's delete. The empty check keeps getLastPathSegment from being null.
            if (selection == null && !uri.getPathSegments().isEmpty() && uri.getLastPathSegment().matches("\\d+")) {
                // Returns how many rows had that _id.
                return db.delete("audio", "_id = ?", new String[]{uri.getLastPathSegment()});
            }
            return super.delete(uri, selection, selectionArgs);
        }
    }

    /**
     * The media scanner: an existing file gets (or keeps) its audio entry and the callback receives
     * the entry's address; a missing file gets none. The callback runs on another thread.
     */
    @Implements(MediaScannerConnection.class)
    public static final class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path is indexed in turn; a null uri from index still reaches the callback,
            // telling the caller the file got no entry.
            for (String path : paths) {
                Uri uri = index(context, path);
                if (callback != null) {
                    // One thread per path, as on a device, where the scanner calls back off the
                    // caller's thread; the row already exists when the callback runs.
                    new Thread(() -> callback.onScanCompleted(path, uri)).start();
                }
            }
        }

        private static Uri index(Context context, String path) {
            Uri table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Scanning an already indexed path returns its existing entry's URI instead of
            // inserting a second row.
            try (Cursor cursor = context.getContentResolver().query(table, new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(table, cursor.getLong(0));
                }
            }
            File file = new File(path);
            // Checked only after the lookup, so a file gone from disk but still indexed keeps
            // returning its old URI.
            if (!file.exists()) {
                return null;
            }
            ContentValues values = new ContentValues();
            // Drops the last extension: Sunny Day.mp3 gives Sunny Day, and a name with no dot is
            // kept whole.
            values.put("title", file.getName().replaceAll("\\.[^.]*$", ""));
            values.put("artist", "<unknown>");
            values.put("_data", path);
            values.put("_display_name", file.getName());
            values.put("duration", 0);
            values.put("album_id", 0);
            values.put("album", "Download");
            // lastModified is in milliseconds while date_modified holds seconds, hence the
            // division.
            values.put("date_modified", file.lastModified() / 1000);
            values.put("is_music", 1);
            return context.getContentResolver().insert(table, values);
        }
    }

    public static MediaStoreTable installMediaStore() {
        // Creates the provider and registers it under MediaStore.AUTHORITY, so MediaStore URIs in
        // the test resolve to it.
        return Robolectric.setupContentProvider(MediaStoreTable.class, MediaStore.AUTHORITY);
    }

    /**
     * Binds the download library's service here, as Android would in its own process, on a disk
     * with free space (the library checks it before writing).
     */
    public static void bindDownloaderService(Application app) {
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Building through Robolectric runs onCreate; onBind then gives the binder that
        // bindService will deliver.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get();
        // From here, any bindService to that component connects to this binder in the same
        // process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(intent));
        // In one process the service's side took over the library's message flow; the app's side,
        // which it is in a process of its own, gets it back (the library sets it once per process).
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** The library's client is process-wide: it lets go of this test's service. */
    public static void unbindDownloaderService() {
        FileDownloader.getImpl().unBindService();
    }

    /**
     * The download folder's name is chosen on the app's first run and kept in its preferences; the
     * path was fixed when the first test loaded StoragePaths, so this test's preferences keep it.
     */
    public static void keepDownloadFolder() {
        String folder = "FairyMusicPlayer";
        String path = StoragePaths.DOWNLOAD_PATH;
        // Stores what follows the last FairyMusicPlayer in the path, so a path ending in
        // FairyMusicPlayer/Songs stores /Songs.
        AppPreferences.getInstance().put("key_folder_file", path.substring(path.lastIndexOf(folder) + folder.length()));
    }

    /**
     * Runs the main looper, letting its clock move on (the download library posts its callbacks
     * with a short delay), until the condition holds; fails after twenty seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline uses wall-clock time because downloads run on real threads; each round
        // idles 100 ms of looper time and sleeps 20 ms for real.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // idleFor moves the looper clock on, so callbacks posted with a delay run, which plain
            // idle() would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a failure rather than a silently shortened wait.
                throw new AssertionError(e);
            }
        }
        // Runs anything already due, so code after the wait sees the main-thread work the
        // condition's cause posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DownloadTestSupport() {
    }
}

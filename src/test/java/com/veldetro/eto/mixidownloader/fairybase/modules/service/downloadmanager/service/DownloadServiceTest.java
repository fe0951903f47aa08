/*
 * Drives the download service end to end against the site that VideoSiteRule serves. A queued task
 * is downloaded, recorded in the downloading and cache_info_offline tables, written into the
 * download folder and shown in the downloaded list. A task the site refuses is marked failed, and
 * a listed song is deleted from disk, MediaStore and the list. setUp binds the download library's
 * service and installs the MediaStore provider before each test, and pins the folder name so paths
 * land where the assertions look. Work finishing on other threads is awaited with waitUntil rather
 * than asserted at once.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service;

import static app.media2.LibraryTestSupport.column;
import static com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.FairyDownloadAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.download.DownloadTask;
import app.media2.LibraryTestSupport;
import app.media2.Song;
import app.util.StoragePaths;
import downloaded.ui.DeleteSongAction;
import downloaded.ui.DownloadedFragment;
import standin.VideoSiteRule;
import standin.VideoSiteStandIn;

/** Job 6: downloads into the download folder, their rows, the downloaded list and deleting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadTestSupport.MediaScanner.class)
public class DownloadServiceTest {
    /**
     * Serves the songs the tests fetch; its address() builds the thumbnail and stream URLs.
     */
    @Rule
    public final VideoSiteRule site = new VideoSiteRule();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers MediaStoreTable under the MediaStore authority, so the scanner shadow and the
        // mediaEntries query in this test reach the same table.
        DownloadTestSupport.installMediaStore();
        DownloadTestSupport.bindDownloaderService(app);
        // Keeps the saved folder name matching StoragePaths.DOWNLOAD_PATH, which every expected
        // path below is built from.
        DownloadTestSupport.keepDownloadFolder();
    }

    @After
    public void tearDown() {
        // The library's client is shared by the whole process, so it is released after every test,
        // failing ones included.
        DownloadTestSupport.unbindDownloaderService();
        LibraryTestSupport.unbindMusicService();
    }

    /** Starts DownloadService with the request the app's download actions send. */
    private void download(DownloadTask task) {
        // The service reads a list of tasks under EXTRA_MEDIA_INFO, so even a single task goes
        // into an ArrayList, as putParcelableArrayListExtra requires.
        ArrayList<DownloadTask> tasks = new ArrayList<>();
        tasks.add(task);
        Intent intent = new Intent(app, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_ACTION, DownloadService.ACTION_ADD);
        intent.putParcelableArrayListExtra(DownloadService.EXTRA_MEDIA_INFO, tasks);
        // startCommand calls onStartCommand directly with flags 0 and start id 1; nothing here
        // waits, so callers poll with waitUntil.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }

    private static DownloadedFragment openDownloadedList() {
        FairyDownloadAct screen = Robolectric.buildActivity(FairyDownloadAct.class).setup().get();
        // The downloaded list is taken as the first fragment of the screen's adapter; the cast
        // depends on that order.
        return (DownloadedFragment) screen.mainFragmentAdapter.fragments.get(0);
    }

    private static List<String> listed(DownloadedFragment list) {
        List<String> paths = new ArrayList<>();
        // Before the fragment has a view, the adapter is not read and the result is empty, so a
        // waitUntil around it keeps polling.
        if (list.getView() != null) {
            // Only Song items count, identified by their source path; any other adapter items are
            // skipped.
            for (Object item : list.getAdapter().items) {
                if (item instanceof Song) {
                    paths.add(((Song) item).getSource());
                }
            }
        }
        return paths;
    }

    private int mediaEntries(String path) {
        // Counts MediaStore audio rows whose _data equals the path; 0 means no entry remains.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{path}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void downloadedSongIsSavedRecordedAndListed() throws Exception {
        VideoSiteStandIn.Song song = VideoSiteStandIn.CATALOGUE.get(0);
        // A catalogue song is handed over by its media id; the service resolves its stream.
        download(new DownloadTask(song.id, song.id, song.artist, song.title, site.address() + "/vi/" + song.id + "/hqdefault.jpg"));

        // Waiting on the status alone is not enough: the media_path row must also exist, or the
        // get(0) below could hit an empty list.
        waitUntil("the finished download", () -> column("SELECT status FROM downloading WHERE media_id = ?", song.id).contains("completed")
                && !column("SELECT media_path FROM cache_info_offline WHERE media_id = ?", song.id).isEmpty());
        String path = column("SELECT media_path FROM cache_info_offline WHERE media_id = ?", song.id).get(0);
        // The file is expected at DOWNLOAD_PATH/title.mp3, so a title Sunny Day gives
        // DOWNLOAD_PATH/Sunny Day.mp3, and its bytes must equal the site's wav data exactly.
        assertEquals(new File(StoragePaths.DOWNLOAD_PATH, song.title + ".mp3").getPath(), path);
        assertArrayEquals(VideoSiteStandIn.wav(song), Files.readAllBytes(new File(path).toPath()));
        assertEquals(List.of(song.artist), column("SELECT artist FROM cache_info_offline WHERE media_id = ?", song.id));

        DownloadedFragment list = openDownloadedList();
        // The list is opened only after the row exists and must pick the file up by its path.
        waitUntil("the song in the downloaded list", () -> listed(list).contains(path));
    }

    @Test
    public void downloadAskedForOnAScreenStartsWhenNoRewardedAdFills() {
        VideoSiteStandIn.Song online = VideoSiteStandIn.CATALOGUE.get(2);
        // online.seconds * 1000L turns the catalogue's seconds into milliseconds, so 3 seconds
        // becomes 3000.
        Song song = new Song(online.id, online.title, online.artist, online.artist, online.id,
                site.address() + "/vi/" + online.id + "/hqdefault.jpg", true, -1L, online.seconds * 1000L, 0, 0L, 0L, 0L, false, 0L, "", 0L);
        FairyDownloadAct screen = Robolectric.buildActivity(FairyDownloadAct.class).setup().get();

        // The reward gate: the rewarded ad stand-in never fills, so the download starts directly.
        screen.requestDownload(song);
        // Robolectric records a startService instead of starting the service, so the recorded
        // intent is taken and run by hand below.
        waitUntil("the download request", () -> shadowOf(app).peekNextStartedService() != null);
        Intent request = shadowOf(app).getNextStartedService();
        // Confirms the screen's request targets DownloadService before a service is created from
        // it.
        assertEquals(DownloadService.class.getName(), request.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, request).create().startCommand(0, 1);

        waitUntil("the finished download", () -> column("SELECT status FROM downloading WHERE media_id = ?", online.id).contains("completed"));
        assertTrue(new File(StoragePaths.DOWNLOAD_PATH, online.title + ".mp3").exists());
    }

    @Test
    public void downloadTheSiteRefusesIsMarkedFailed() {
        // The test relies on the site refusing this id because it is not in the catalogue.
        String url = site.address() + "/videoplayback?id=nOsuchSong1";
        // Unlike the first test, which passes the media id twice, this task passes the stream URL
        // directly and has no thumbnail.
        download(new DownloadTask("nOsuchSong1", url, "Nobody", "Missing Song", ""));

        // Any status starting with fail is accepted, whatever follows it.
        waitUntil("the failed download", () -> column("SELECT status FROM downloading WHERE media_id = ?", "nOsuchSong1").stream().anyMatch(s -> s.startsWith("fail")));
        assertFalse(new File(StoragePaths.DOWNLOAD_PATH, "Missing Song.mp3").exists());
        // A failed download must leave no cache_info_offline row.
        assertTrue(column("SELECT media_path FROM cache_info_offline WHERE media_id = ?", "nOsuchSong1").isEmpty());
    }

    @Test
    public void deletingADownloadedSongRemovesItsFileAndEntry() throws Exception {
        // The file is written into the download folder by hand rather than downloaded, then
        // scanned so MediaStore holds an entry for it.
        File file = new File(StoragePaths.DOWNLOAD_PATH, "Sunny Day.mp3");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), VideoSiteStandIn.wav(VideoSiteStandIn.CATALOGUE.get(1)));
        // Goes to the MediaScanner shadow, which inserts the audio row before returning; with a
        // null callback no other thread runs.
        MediaScannerConnection.scanFile(app, new String[]{file.getPath()}, null, null);
        DownloadedFragment list = openDownloadedList();
        waitUntil("the song in the downloaded list", () -> listed(list).contains(file.getPath()));
        // The wait above guarantees the list holds a Song with this source, so song is set by the
        // loop.
        Song song = null;
        for (Object item : list.getAdapter().items) {
            if (item instanceof Song && file.getPath().equals(((Song) item).getSource())) {
                song = (Song) item;
            }
        }

        // the confirm action of the delete dialog
        new DeleteSongAction(list, song).invoke();

        // All three effects are checked: the list drops the song, the file is gone, and no
        // MediaStore row remains.
        waitUntil("the song gone from the list", () -> !listed(list).contains(file.getPath()));
        assertFalse(file.exists());
        assertEquals(0, mediaEntries(file.getPath()));
    }
}

/*
 * Checks the search path in three ways. A word search through LocalSuggestionStore must return the
 * matching online catalogue songs in a fixed order, with their id, owner, duration, online flag
 * and thumbnail. An empty query must give no results, and so must a search after a remote config
 * that switches active_online_3 off. On the search screen, a slow device-song lookup for one query
 * must not replace the results of a later query. SlowMediaStore holds the first lookup on latches
 * so the test can make its answer arrive last.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.media2.LibraryTestSupport.waitUntil;

import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import app.media2.LibraryTestSupport;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.FairySearchMusicAct;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VideoSiteRule;

/** Job 3: an online search, answered by the video site stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchTest {
    /**
     * The rule's address is the base of the expected thumbnail URL, and its REMOTE_CONFIG file is
     * copied and reloaded by the offline test.
     */
    @Rule
    public final VideoSiteRule site = new VideoSiteRule();
    /**
     * Holds the edited config file written by the offline test; JUnit deletes it after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Assigned only when null, so a context set earlier in the run is kept; the search code
        // reads this static.
        if (FairyApplication.appContext == null) FairyApplication.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void searchForAWordListsTheMatchingCatalogueSongs() {
        SongList results = new LocalSuggestionStore().search("night");

        List<String> titles = new ArrayList<>();
        for (DownloadItem item : results) titles.add(item.getTitle());
        // Comparing whole lists checks both which songs match and their order.
        assertEquals(List.of("Rain In The Night", "Night Drive"), titles);
        DownloadItem first = results.get(0);
        assertEquals("rAinNight01", first.getId());
        assertEquals("Blue Harbor", first.getOwner());
        assertEquals(4000L, first.getDuration());
        assertTrue(first.isOnline());
        // the widest of the two thumbnails
        assertEquals(site.address() + "/vi/rAinNight01/hqdefault.jpg", first.getThumbnail());
    }

    @Test
    public void emptyQueryAndOfflineFlagGiveNoOnlineResults() throws Exception {
        assertTrue(new LocalSuggestionStore().search("").isEmpty());

        // the same remote config with the online features off
        Path off = folder.newFile().toPath();
        // Copies the rule's config text with only the one flag flipped, so every other setting
        // stays as in the online tests.
        Files.writeString(off, Files.readString(Path.of(VideoSiteRule.REMOTE_CONFIG)).replace("active_online_3=true", "active_online_3=false"));
        // Loading the edited file makes later searches see active_online_3=false.
        VideoSiteRule.fetchRemoteConfig(off.toString());
        assertTrue(new LocalSuggestionStore().search("night").isEmpty());
    }

    /** The device songs, whose lookup for "Zzz" waits until the test lets it go. */
    public static class SlowMediaStore extends LibraryTestSupport.FakeMediaStore {
        /**
         * Opened when the held lookup starts, so the test knows the first search is in flight.
         */
        static final CountDownLatch asked = new CountDownLatch(1);
        /**
         * Released by the test; until then the "Zzz" lookup blocks.
         */
        static final CountDownLatch letGo = new CountDownLatch(1);
        /**
         * Opened after the held lookup has produced its cursor, i.e. the stale answer now exists.
         */
        static final CountDownLatch answered = new CountDownLatch(1);

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only selections containing "Zzz" are held; every other query goes straight to the
            // parent store, so the "night" search is never slowed.
            if (selection == null || !selection.contains("Zzz")) return super.query(uri, projection, selection, selectionArgs, sortOrder);
            asked.countDown();
            try {
                // The timed await returns after 10 s even without a release, so a failed test
                // cannot block this thread forever.
                letGo.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The query runs only after release, so its cursor is built after the second search
            // has already filled the list.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            answered.countDown();
            return cursor;
        }
    }

    @Test
    public void theLaterOfTwoQuickSearchesIsTheOneLeftOnScreen() throws Exception {
        LibraryTestSupport.bindMusicService();
        // Registers SlowMediaStore under the MediaStore authority, so the activity's device-song
        // queries reach the held query above.
        Robolectric.setupContentProvider(SlowMediaStore.class, MediaStore.AUTHORITY);
        try {
            FairySearchMusicAct act = Robolectric.buildActivity(FairySearchMusicAct.class).setup().get();
            // "Zzz" has no online results, so the device songs are searched, slowly
            act.getSearchViewModel().applySuggestionToSearch("Zzz");
            // Waiting for the lookup to block ensures the second search starts while the first is
            // still pending.
            assertTrue(SlowMediaStore.asked.await(10, TimeUnit.SECONDS));
            act.getSearchViewModel().applySuggestionToSearch("night");
            // The second search must fill the list with its two online results before the stale
            // lookup is let go.
            waitUntil("the second search's results", () -> act.getSearchAdapter().items.size() == 2);
            // Releasing only now forces the first search's answer to arrive last.
            SlowMediaStore.letGo.countDown();
            assertTrue(SlowMediaStore.answered.await(10, TimeUnit.SECONDS));
            // The pause gives background handling of the late cursor time to post its work; idle()
            // then runs that work, so any overwrite of the list would show below.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            List<String> titles = new ArrayList<>();
            for (Object item : act.getSearchAdapter().items) titles.add(((DownloadItem) item).getTitle());
            assertEquals(List.of("Rain In The Night", "Night Drive"), titles);
        } finally {
            // A second countDown on a latch already at zero does nothing; here it frees a query
            // still held if the test failed before the release.
            SlowMediaStore.letGo.countDown();
            LibraryTestSupport.unbindMusicService();
        }
    }
}

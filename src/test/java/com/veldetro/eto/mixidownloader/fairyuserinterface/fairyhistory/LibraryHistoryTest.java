/*
 * A Robolectric test for the history screen with a bound music service. It writes rows straight
 * into history_song, opens the screen and checks the newest-first order. It then removes the top
 * entry through its song options sheet. The removal is checked both in the database and in the
 * adapter's items.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory;

import static app.media2.LibraryTestSupport.column;
import static app.media2.LibraryTestSupport.tap;
import static app.media2.LibraryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.binding.RecyclerEditBinding;
import app.media2.LibraryTestSupport;
import app.media2.Song;
import songoptions.SongOptionsDialog;

@RunWith(RobolectricTestRunner.class)
public class LibraryHistoryTest {
    @Before
    public void setUp() {
        // The music service is bound before any screen is built and unbound in tearDown.
        LibraryTestSupport.bindMusicService();
    }

    @After
    public void tearDown() {
        LibraryTestSupport.unbindMusicService();
    }

    /** A history row as the player saves it after playing a song. */
    private static void played(String mediaId, String title, long time) {
        // Writes straight into the app database with fixed values for the other columns. Only
        // media_id, title, the source path built from the id, and timestamp change per call.
        AppProvider.instance.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO history_song (media_id, playlist_id, title, subtitle, artist, source, thumbnail, isOnline, duration, expired_time, timestamp)"
                        + " VALUES (?, -1, ?, 'Artist', 'Artist', ?, '', 0, 1000, 0, ?)",
                new Object[]{mediaId, title, "/sdcard/Music/" + mediaId + ".mp3", time});
    }

    /**
     * Null items are skipped, so the size reaches 2 only when both Song rows are loaded.
     */
    private static List<String> shownTitles(FairyHistoryAct activity) {
        List<String> titles = new ArrayList<>();
        for (Object item : activity.getAdapter().items) {
            if (item != null) {
                titles.add(((Song) item).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void removedHistoryEntryIsGone() {
        // The timestamps 1000 and 2000 make "Newer" the later row, and it is expected first.
        played("1", "Older", 1000L);
        played("2", "Newer", 2000L);
        FairyHistoryAct activity = Robolectric.buildActivity(FairyHistoryAct.class).setup().get();
        waitUntil("the history", () -> shownTitles(activity).size() == 2);
        assertEquals(Arrays.asList("Newer", "Older"), shownTitles(activity));

        // The song sheet opened from history shows its remove row.
        Song newer = (Song) activity.getAdapter().items.get(0);
        // The more click is invoked directly with the list, position 0 and the song, instead of
        // through a tap on the row's icon.
        activity.getAdapter().onMoreClick.invoke(((RecyclerEditBinding) activity.getBinding()).recyclerView, 0, newer);
        // Both the fragment and its view must exist before the binding's rows can be tapped.
        waitUntil("the song options", () -> activity.getSupportFragmentManager().findFragmentByTag("Option") != null
                && activity.getSupportFragmentManager().findFragmentByTag("Option").getView() != null);
        SongOptionsDialog options = (SongOptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("Option");
        tap(options.binding.rowEight);

        // The database is checked first, then the adapter, so a row removed from the table but
        // still shown would fail.
        waitUntil("the row deleted", () -> column("SELECT title FROM history_song").equals(Collections.singletonList("Older")));
        assertEquals(Collections.singletonList("Older"), shownTitles(activity));
    }
}

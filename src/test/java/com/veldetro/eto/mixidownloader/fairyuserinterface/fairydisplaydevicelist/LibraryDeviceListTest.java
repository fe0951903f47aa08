/*
 * Robolectric tests for the device song list screen, run against a fake media store seeded with
 * three songs. They check the order the list shows after each sort choice, and that a song's
 * options can put it in the now playing queue. setUp fills the store and grants storage before the
 * activity is built. tearDown unbinds the music service. The helpers read titles from the adapter
 * and drive the sort popup, then wait for the list to settle before any assertion.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist;

import static app.media2.LibraryTestSupport.addSong;
import static app.media2.LibraryTestSupport.column;
import static app.media2.LibraryTestSupport.tap;
import static app.media2.LibraryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.veldetro.eto.mixidownloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.album.PopupClickHandler;
import app.media2.LibraryTestSupport;
import app.media2.Song;
import songoptions.SongOptionsDialog;

@RunWith(RobolectricTestRunner.class)
public class LibraryDeviceListTest {
    private FairyDeviceAct activity;

    @Before
    public void setUp() {
        // The store is filled before the activity exists, so the screen's first load already sees
        // all three songs.
        LibraryTestSupport.FakeMediaStore store = LibraryTestSupport.installMediaStore();
        addSong(store, 1, "Charlie", "Cee", 300000, 10, "Road", 3);
        addSong(store, 2, "Alpha", "Ay", 200000, 10, "Road", 1);
        addSong(store, 3, "Bravo", "Bee", 100000, 20, "Sea", 2);
        // Both storage permissions are granted before setup, so the screen lists songs instead of
        // stopping at a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(FairyDeviceAct.class).setup().get();
    }

    @After
    public void tearDown() {
        LibraryTestSupport.unbindMusicService();
    }

    /**
     * Collects the titles in adapter order and skips null items, so the count reaches 3 only once
     * three real Song entries are present.
     */
    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (Object item : activity.getAdapter().items) {
            if (item != null) {
                titles.add(((Song) item).getTitle());
            }
        }
        return titles;
    }

    /**
     * Opens the sort popup from the extra icon, taps one of its rows and blocks until the adapter
     * shows exactly the expected order.
     */
    private void chooseSort(int rowId, List<String> expected) {
        tap(activity.getBinding().imgExtra);
        // The popup is not looked up among views: it is the payload of the PopupClickHandler set
        // as the divider's click listener, read back through the Robolectric shadow.
        PopupWindow popup = (PopupWindow) ((PopupClickHandler) shadowOf(activity.getBinding().divider).getOnClickListener()).payload;
        popup.getContentView().findViewById(rowId).performClick();
        // The whole list is compared, so a list that is only partly reordered keeps the wait
        // going.
        waitUntil("list sorted as " + expected, () -> expected.equals(shownTitles()));
    }

    @Test
    public void deviceListShowsTheSongsSortedAsChosen() {
        // Default: by title, ascending.
        waitUntil("the device songs", () -> shownTitles().size() == 3);
        // Title ascending gives Alpha, Bravo, Charlie regardless of the order the songs were added
        // in.
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), shownTitles());

        // The fourth addSong values are 100000, 200000 and 300000 for Bravo, Alpha and Charlie,
        // which gives this ascending duration order.
        chooseSort(R.id.lnSortByDuration, Arrays.asList("Bravo", "Alpha", "Charlie"));
        // The ascending row flips the direction of the chosen column.
        chooseSort(R.id.lnSortByAscending, Arrays.asList("Charlie", "Alpha", "Bravo"));
        // Each choice expects a different order from the one before, so a row that did nothing
        // would time out in the wait.
        chooseSort(R.id.lnSortByDateAdded, Arrays.asList("Charlie", "Bravo", "Alpha"));
    }

    @Test
    public void addToQueueOptionPutsTheSongInTheQueue() {
        // The options are only opened once all three songs are listed, so item 0 is Alpha.
        waitUntil("the device songs", () -> shownTitles().size() == 3);
        // The row's more icon opens the song options; "add to queue" is their second row.
        activity.getAdapter().onMoreClick.invoke(activity.getBinding().recyclerView, 0, (Song) activity.getAdapter().items.get(0));
        // The options sheet is found on the activity's fragment manager under the tag "Option".
        waitUntil("the song options", () -> activity.getSupportFragmentManager().findFragmentByTag("Option") != null);
        Fragment options = activity.getSupportFragmentManager().findFragmentByTag("Option");
        // The binding stays null until the dialog's view is created, so the row cannot be tapped
        // before this wait ends.
        waitUntil("the options rows", () -> ((SongOptionsDialog) options).binding != null);
        tap(((SongOptionsDialog) options).binding.rowTwo);

        // Waits until the now_playing table has the row, then asserts it is the only one, so a
        // duplicate insert would fail.
        waitUntil("the queued song", () -> column("SELECT title FROM now_playing").contains("Alpha"));
        assertEquals(Arrays.asList("Alpha"), column("SELECT title FROM now_playing"));
    }
}

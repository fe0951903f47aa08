/*
 * Drives the album grid in a bare host activity over four songs in two albums. It opens an album's
 * options dialog, taps Play or Shuffle, and reads the app's now_playing table to see what was
 * queued. setUp fills the MediaStore table and binds the music service through LibraryTestSupport
 * before the fragment is attached. tearDown unbinds that service, so the next test starts without
 * it.
 */
package album;

import static app.media2.LibraryTestSupport.addSong;
import static app.media2.LibraryTestSupport.column;
import static app.media2.LibraryTestSupport.tap;
import static app.media2.LibraryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.veldetro.eto.mixidownloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.media2.LibraryTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LibraryAlbumTest {
    private AlbumFragment fragment;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        // installMediaStore also binds the music service, so the songs and the service are both in
        // place before the fragment starts loading.
        LibraryTestSupport.FakeMediaStore store = LibraryTestSupport.installMediaStore();
        addSong(store, 1, "Charlie", "Cee", 300000, 10, "Road", 3);
        addSong(store, 2, "Alpha", "Cee", 200000, 10, "Road", 1);
        addSong(store, 3, "Bravo", "Bee", 100000, 20, "Sea", 2);
        addSong(store, 4, "Delta", "Cee", 250000, 10, "Road", 4);
        // Storage permissions are granted before the activity starts, so the fragment's first load
        // can already read the songs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        host = controller.get();
        // The theme is set before setup because AppCompat views inflated during setup need an
        // AppCompat theme.
        host.setTheme(R.style.AppTheme);
        controller.setup();
        FrameLayout container = new FrameLayout(host);
        // The fragment is added into this container by its id, and commitNow attaches it at once,
        // so getView and getAdapter work as soon as setUp returns.
        container.setId(R.id.framePlayer);
        host.setContentView(container);
        fragment = new AlbumFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.framePlayer, fragment).commitNow();
    }

    @After
    public void tearDown() {
        LibraryTestSupport.unbindMusicService();
    }

    /** Opens the album's options from its grid item and taps one row. */
    private void albumOption(Album album, int row) {
        // Calls the adapter's option callback directly rather than through a touch. The options
        // dialog then appears in the fragment's child fragment manager under the tag looked up
        // below.
        fragment.getAdapter().optionAction.invoke(fragment.getView(), 0, album);
        // Waits until the dialog both exists and has a view, because finding the row needs the
        // inflated layout.
        waitUntil("the album options", () -> fragment.getChildFragmentManager().findFragmentByTag("DialogOptionAlbum") != null
                && fragment.getChildFragmentManager().findFragmentByTag("DialogOptionAlbum").getView() != null);
        AlbumOptionsDialog options = (AlbumOptionsDialog) fragment.getChildFragmentManager().findFragmentByTag("DialogOptionAlbum");
        tap(options.getView().findViewById(row));
    }

    @Test
    public void albumPlaysInOrderAndShufflePlaysItAll() {
        // The items may hold null while loading, so the wait needs two albums and no null entry.
        waitUntil("the albums", () -> fragment.getAdapter().getItemCount() == 2 && !fragment.getAdapter().items.contains(null));
        Album road = null;
        Album sea = null;
        // Album 10 is Road with three songs; any other item is taken as Sea, the only other album.
        for (Object item : fragment.getAdapter().items) {
            if (((Album) item).albumId == 10L) {
                road = (Album) item;
            } else {
                sea = (Album) item;
            }
        }
        assertEquals("Road", road.getAlbumName());

        albumOption(road, R.id.lnPlay);
        // The expected order follows the song ids 1, 2 and 4, not the titles and not the
        // date_modified values 3, 1 and 4.
        List<String> inOrder = Arrays.asList("Charlie", "Alpha", "Delta");
        waitUntil("the album queued", () -> inOrder.equals(column("SELECT title FROM now_playing ORDER BY position")));

        // Playing Sea leaves only Bravo queued, so the queue is replaced rather than appended to.
        // It also means the shuffle below starts from a queue that differs from Road's.
        albumOption(sea, R.id.lnPlay);
        waitUntil("the other album queued", () -> column("SELECT title FROM now_playing").equals(Collections.singletonList("Bravo")));
        albumOption(road, R.id.lnShuffle);
        // The shuffle order is random, so only the sorted titles are compared.
        waitUntil("the shuffled album queued", () -> {
            List<String> queued = new ArrayList<>(column("SELECT title FROM now_playing"));
            Collections.sort(queued);
            return queued.equals(Arrays.asList("Alpha", "Charlie", "Delta"));
        });
    }
}

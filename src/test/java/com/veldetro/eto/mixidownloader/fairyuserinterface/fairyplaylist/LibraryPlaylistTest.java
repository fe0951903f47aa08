/*
 * Drives the playlist screens end to end and checks the results in the app database through
 * LibraryTestSupport.column. The tests cover three flows: creating a playlist and adding and
 * removing songs through the device list and the detail screen; removing a row after a sort-mode
 * drag; and renaming and deleting a playlist from the main screen. setUp installs a fake media
 * store with two songs and grants storage permissions, and tearDown unbinds the music service. The
 * helpers open option sheets by calling the adapters' callbacks directly and poll until each
 * fragment has a view. Every tap is followed by a waitUntil poll on the database or the list, not
 * a fixed wait.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist;

import static app.media2.LibraryTestSupport.addSong;
import static app.media2.LibraryTestSupport.column;
import static app.media2.LibraryTestSupport.tap;
import static app.media2.LibraryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import alarm.DragSwipeCallback;
import app.dialog.CommonDialog;
import app.dialog.PlaylistOptionDialogFragment;
import app.media2.LibraryTestSupport;
import app.media2.Song;
import app.playlist2.Playlist;
import app.playlist3.PlaylistInsideMainFragment;
import app.playlist3.RenamePlaylistDialog;
import app.playlist4.SongAdapter;
import app.playlistdialog.AddToPlaylistDialog;
import app.playlistdialog.CreatePlaylistDialog;
import songoptions.SongOptionsDialog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPlaylistTest {
    @Before
    public void setUp() {
        // The device list reads these two songs, Alpha and Bravo, as its two rows.
        LibraryTestSupport.FakeMediaStore store = LibraryTestSupport.installMediaStore();
        addSong(store, 1, "Alpha", "Ay", 200000, 10, "Road", 1);
        addSong(store, 2, "Bravo", "Bee", 100000, 10, "Road", 2);
        // Both storage permissions are granted so screens that read device songs can load them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Releases the music-service binding so it does not carry over into the next test.
        LibraryTestSupport.unbindMusicService();
    }

    /** Opens the song's options on the device list and taps "add to playlist". */
    private static AddToPlaylistDialog openAddToPlaylist(FairyDeviceAct device, int position) {
        // Calls the adapter's more-button callback with that row's song, as a tap on the button
        // would.
        device.getAdapter().onMoreClick.invoke(device.getBinding().recyclerView, position, (Song) device.getAdapter().items.get(position));
        SongOptionsDialog options = (SongOptionsDialog) waitForFragment(device, "Option");
        tap(options.binding.rowThree);
        // The cast holds only if the "ChoosePlaylist" fragment is an AddToPlaylistDialog.
        return (AddToPlaylistDialog) waitForFragment(device, "ChoosePlaylist");
    }

    private static Object waitForFragment(FragmentActivity activity, String tag) {
        waitUntil(tag, () -> {
            Object fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // Being found is not enough: a non-null view means the fragment has been created, so
            // the bindings used next are set.
            return fragment != null && ((androidx.fragment.app.Fragment) fragment).getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void playlistIsCreatedFilledAndEmptiedAgain() {
        FairyDeviceAct device = Robolectric.buildActivity(FairyDeviceAct.class).setup().get();
        // Two rows with no null entries means each row holds a Song, which the cast in
        // openAddToPlaylist needs.
        waitUntil("the device songs", () -> device.getAdapter().getItemCount() == 2 && !device.getAdapter().items.contains(null));

        // Create: the chooser's first row opens the name dialog; the new playlist holds the song.
        AddToPlaylistDialog chooser = openAddToPlaylist(device, 0);
        // With no playlists yet the chooser has only its create row, hence a count of 1.
        waitUntil("the chooser rows", () -> chooser.adapter.getItemCount() == 1);
        tap(chooser.viewBinding.rcvPlayList.getChildAt(0));
        // The name dialog is a plain Dialog, not a fragment, so it is taken as the latest dialog
        // shown.
        CreatePlaylistDialog create = (CreatePlaylistDialog) ShadowDialog.getLatestDialog();
        create.viewBinding.edtPlaylistName.setText("Road trip");
        tap(create.viewBinding.tvCreatePlaylist);
        // Matching the whole column also proves that exactly one playlist exists.
        waitUntil("the new playlist", () -> column("SELECT title FROM playlist").equals(Collections.singletonList("Road trip")));
        // The id comes back as text; it is parsed below for the detail screen's extra.
        String playlistId = column("SELECT id FROM playlist").get(0);
        // The song picked at position 0 is Alpha, so it alone is in the new playlist.
        waitUntil("its first song", () -> column("SELECT title FROM song_playlist").equals(Collections.singletonList("Alpha")));

        // Add: the chooser lists the playlist after the "create" row.
        AddToPlaylistDialog chooser2 = openAddToPlaylist(device, 1);
        // Two rows: the create row, then "Road trip" at index 1.
        waitUntil("the chooser rows", () -> chooser2.adapter.getItemCount() == 2);
        tap(chooser2.viewBinding.rcvPlayList.getChildAt(1));
        // Filtering by the playlist id shows Bravo joined the same playlist, giving it 2 songs.
        waitUntil("the second song", () -> column("SELECT title FROM song_playlist WHERE playlist_id = ?", playlistId).size() == 2);

        // Remove one on the detail screen: its options' remove row, confirmed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FairyDetailPlaylistAct.class);
        intent.putExtra("ARG_PLAYLIST_ID", Integer.parseInt(playlistId));
        FairyDetailPlaylistAct detail = Robolectric.buildActivity(FairyDetailPlaylistAct.class, intent).setup().get();
        waitUntil("the playlist's songs", () -> detail.getAdapter().getItemCount() == 2);
        // The header shows the playlist's name.
        assertEquals("Road trip", detail.getBinding().tvThird.getText().toString());
        // Bravo is found by title, since the detail list's order is not assumed.
        Song bravo = null;
        for (Song song : detail.getAdapter().getSongs()) {
            if (song.getTitle().equals("Bravo")) {
                bravo = song;
            }
        }
        // Position 0 is passed whatever Bravo's row is; the outcome below depends on the song
        // argument deciding what is removed.
        detail.getAdapter().onMoreClick.invoke(detail.getBinding().recyclerView, 0, bravo);
        SongOptionsDialog options = (SongOptionsDialog) waitForFragment(detail, "Option");
        // rowEight is the remove row; it asks for confirmation through a CommonDialog.
        tap(options.binding.rowEight);
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        tap(confirm.binding.tvOk);
        waitUntil("the removed song", () -> column("SELECT title FROM song_playlist").equals(Collections.singletonList("Alpha")));
        // The database changes first; the open list must then drop to one row as well.
        waitUntil("the list without it", () -> detail.getAdapter().getItemCount() == 1);
        assertEquals("Alpha", detail.getAdapter().getSongs().get(0).getTitle());
    }

    @Test
    public void removeTappedAfterADragInSortModeRemovesTheSongOnThatRow() {
        // Playlist 7 is seeded with SQL, skipping the create flow.
        AppProvider.instance.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO playlist (id, title, owner, thumbnail, date_modify) VALUES (7, ?, '', '', 1)", new Object[]{"Road trip"});
        for (String title : new String[]{"Alpha", "Bravo", "Charlie"}) {
            // All three rows get position 0, so the titles are read from the adapter below rather
            // than assumed.
            AppProvider.instance.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO song_playlist (media_id, playlist_id, title, owner,"
                    + " artist, source, thumbnail, isOnline, duration, expired_time, position) VALUES (?, 7, ?, '', '', '', '', 0, 1000, 0, 0)",
                    new Object[]{title, title});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FairyDetailPlaylistAct.class);
        intent.putExtra("ARG_PLAYLIST_ID", 7);
        FairyDetailPlaylistAct detail = Robolectric.buildActivity(FairyDetailPlaylistAct.class, intent).setup().get();
        RecyclerView rows = detail.getBinding().recyclerView;
        // Waiting for the holder at position 2 too ensures all three rows are laid out before the
        // drag uses their holders.
        waitUntil("the playlist's rows", () -> detail.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        String first = detail.getAdapter().getSongs().get(0).getTitle();
        String second = detail.getAdapter().getSongs().get(1).getTitle();
        String third = detail.getAdapter().getSongs().get(2).getTitle();

        // sort mode, the first row dragged one down and let go, then that row's remove
        tap(detail.getBinding().imgExtra);
        // A fresh callback on the screen's adapter gets the select, move and clear calls that
        // ItemTouchHelper makes when a row is dragged one place down and released.
        DragSwipeCallback drag = new DragSwipeCallback(detail.getAdapter());
        RecyclerView.ViewHolder dragged = rows.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(rows, dragged, rows.findViewHolderForAdapterPosition(1));
        drag.clearView(rows, dragged);
        // After the move the first song's title must be on row 1.
        waitUntil("the moved row", () -> rows.findViewHolderForAdapterPosition(1) != null
                && ((SongAdapter.SongViewHolder) rows.findViewHolderForAdapterPosition(1)).binding.titleText.getText().toString().equals(first));
        // Removes row 1, which now holds the first song, so the second and third should remain.
        tap(((SongAdapter.SongViewHolder) rows.findViewHolderForAdapterPosition(1)).binding.removeIcon);
        // the sort icon again saves the order
        tap(detail.getBinding().imgExtra);
        // Waits until the save leaves two rows in the table.
        waitUntil("the saved order", () -> column("SELECT title FROM song_playlist").size() == 2);
        // Ordering by id makes the check independent of the table's default row order.
        assertEquals(Arrays.asList(second, third), column("SELECT title FROM song_playlist ORDER BY id"));
    }

    @Test
    public void playlistIsRenamedAndDeletedFromTheMainScreen() {
        // Seeds playlist 7 directly, as in the sort test.
        AppProvider.instance.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO playlist (id, title, owner, thumbnail, date_modify) VALUES (7, ?, '', '', 1)", new Object[]{"Road trip"});
        FairyMainAct main = Robolectric.buildActivity(FairyMainAct.class).setup().get();
        // The playlist page is looked up by the tag "f0" in the activity's fragment manager.
        PlaylistInsideMainFragment page = (PlaylistInsideMainFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // Polled until the page's adapter lists the seeded playlist.
        waitUntil("the playlist row", () -> playlist(page, "Road trip") != null);

        // rename: the row's options, the rename row, a new name confirmed
        PlaylistOptionDialogFragment options = openOptions(page, playlist(page, "Road trip"));
        tap(options.getView().findViewById(R.id.lnRename));
        RenamePlaylistDialog rename = (RenamePlaylistDialog) ShadowDialog.getLatestDialog();
        rename.binding.edtPlaylistName.setText("Night drive");
        tap(rename.binding.tvCreatePlaylist);
        // Matching the whole column shows the playlist was renamed, not duplicated.
        waitUntil("the new name", () -> column("SELECT title FROM playlist").equals(Collections.singletonList("Night drive")));

        // delete: the remove row, confirmed
        waitUntil("the renamed row", () -> playlist(page, "Night drive") != null);
        // The row's Playlist is fetched anew, by its new title.
        options = openOptions(page, playlist(page, "Night drive"));
        tap(options.getView().findViewById(R.id.lnRemovePlaylist));
        tap(((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvOk);
        // An empty column means the playlist was deleted.
        waitUntil("the playlist gone", () -> column("SELECT title FROM playlist").isEmpty());
    }

    /**
     * Returns null when no row has the title; the list may hold items other than Playlist, hence
     * the instanceof check.
     */
    private static Playlist playlist(PlaylistInsideMainFragment page, String title) {
        for (Object item : page.getAdapter().items) {
            if (item instanceof Playlist && title.equals(((Playlist) item).title)) {
                return (Playlist) item;
            }
        }
        return null;
    }

    private static PlaylistOptionDialogFragment openOptions(PlaylistInsideMainFragment page, Playlist playlist) {
        // Calls the page adapter's more callback with position 0 and the page's view, as a tap on
        // the row's button would.
        page.getAdapter().moreListener.invoke(page.getView(), 0, playlist);
        waitUntil("the playlist options", () -> {
            // The tag, trailing spaces included, must match exactly for the options sheet to be
            // found.
            Fragment dialog = page.getChildFragmentManager().findFragmentByTag("DialogOptionPlaylist  ");
            return dialog != null && dialog.getView() != null;
        });
        // The sheet lives in the page's child fragment manager, not the activity's.
        return (PlaylistOptionDialogFragment) page.getChildFragmentManager().findFragmentByTag("DialogOptionPlaylist  ");
    }
}

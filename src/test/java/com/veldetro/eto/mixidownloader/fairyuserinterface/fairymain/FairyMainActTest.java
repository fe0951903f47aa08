/*
 * Robolectric tests for the main screen with a bound music service and a fake media store holding
 * three songs. They cover the pager pages and tab bar, drawer rows, song option actions, search,
 * download and history. Every test opens the screen the same way in openMainScreen.
 * closeMainScreen destroys the screen before the service and resets the remote config property and
 * the ad flag, so state does not carry over. idle moves the clock past the click debounce and
 * drains the main looper. songsPage and songOption are shared helpers that open the Songs page and
 * a song's options.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import static app.media2.LibraryTestSupport.addSong;
import static app.media2.LibraryTestSupport.tap;
import static app.media2.LibraryTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.MusicServiceBinding;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.FairyDownloadAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.FairySearchMusicAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.FairyThemeAct;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import ads.AdConfig;
import album.AlbumFragment;
import alarm.SongListAdapter;
import app.binding.MainDrawerBinding;
import app.dialog.AlarmSettingDialogFragment;
import app.history.HistoryFragment;
import app.media2.LibraryTestSupport;
import app.media2.Song;
import app.online.repository.OnlinePlaylistFragment;
import app.playlist.offline.OfflinePlaylistFragment;
import app.playlist3.PlaylistInsideMainFragment;
import devicelist.SongFragment;
import songoptions.SongOptionsDialog;
import standin.VideoSiteRule;

@RunWith(RobolectricTestRunner.class)
public class FairyMainActTest {
    /**
     * Kept so the screen can be destroyed in closeMainScreen.
     */
    private ActivityController<FairyMainAct> screen;
    private FairyMainAct activity;
    private MainDrawerBinding binding;
    /**
     * The service controller lets tests read the ExoPlayer and destroy the service after each
     * test.
     */
    private ServiceController<FairyMusicService> music;

    @Before
    public void openMainScreen() {
        // The service is bound before the screen is built, so the screen can connect to it when it
        // opens.
        music = MusicServiceBinding.bind();
        // Registering the fake under MediaStore.AUTHORITY routes the app's media queries to the
        // rows added below.
        LibraryTestSupport.FakeMediaStore store = Robolectric.setupContentProvider(LibraryTestSupport.FakeMediaStore.class, MediaStore.AUTHORITY);
        addSong(store, 1, "Alpha", "Ay", 200000, 10, "Road", 1);
        addSong(store, 2, "Bravo", "Bee", 100000, 20, "Sea", 2);
        // Charlie has id 3, which is the media id and file name later expected for the Songs
        // page's first row.
        addSong(store, 3, "Charlie", "Cee", 300000, 10, "Road", 3);
        // As the permission screen leaves it: storage granted, then the main screen started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(FairyMainAct.class).setup();
        activity = screen.get();
        binding = activity.getBinding();
        // Drains work posted during setup, so pages and tabs exist before any assertion.
        idle();
    }

    @After
    public void closeMainScreen() {
        // The screen goes first: it stops observing the online flag that other tests set.
        screen.destroy();
        music.destroy();
        // Clears the remote config property and turns the ad live data off, so a later test starts
        // without the online state set here.
        System.clearProperty("remote.config");
        AdConfig.instance.activeLiveData.setValue(false);
    }

    /**
     * Advancing one second keeps any click that follows from being dropped as a repeat.
     */
    private static void idle() {
        // Clicks go through a 500 ms debounce, so the clock moves on before each one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and the item
     * id is the position unless the adapter overrides it.
     */
    private Fragment page(int index) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void opensWithItsPagesAndTabs() {
        Class<?>[] pages = {PlaylistInsideMainFragment.class, SongFragment.class, AlbumFragment.class,
                HistoryFragment.class, OnlinePlaylistFragment.class, OfflinePlaylistFragment.class};
        // The pager and the tab bar must both have one entry per expected page.
        assertEquals(pages.length, binding.pager.getAdapter().getItemCount());
        assertEquals(pages.length, binding.tabBar.tabs.size());
        for (int i = 0; i < pages.length; i++) {
            // Every page is looked up by tag and must already have a view, not only the page on
            // screen.
            assertTrue("page " + i, pages[i].isInstance(page(i)));
            assertNotNull("page " + i + " view", page(i).getView());
        }
        assertEquals(FairyMainAct.DEFAULT_INDEX2, binding.pager.getCurrentItem());
        assertTrue(page(0).isResumed());
        assertTrue(binding.tabBar.tabs.get(0).isSelected());
    }

    @Test
    public void switchingTabsShowsThePage() {
        // A tab click and the idle that follows must move the pager, resume that page and select
        // the tab.
        binding.tabBar.tabs.get(2).performClick();
        idle();
        assertEquals(2, binding.pager.getCurrentItem());
        assertTrue(page(2).isResumed());
        assertTrue(binding.tabBar.tabs.get(2).isSelected());

        // Turning the page selects its tab.
        binding.pager.setCurrentItem(3, false);
        idle();
        assertTrue(binding.tabBar.tabs.get(3).isSelected());
        assertTrue(page(3).isResumed());
    }

    @Test
    public void topMusicNotificationOpensTheTopMusicPage() {
        // The status extra is handled as the notification would deliver it, and the pager must
        // land on INDEX_TOP_MUSIC.
        activity.handleStatus(new Intent().putExtra("extra_status", "STATUS_TOP_MUSIC"));
        idle();
        assertEquals(FairyMainAct.INDEX_TOP_MUSIC, binding.pager.getCurrentItem());
    }

    /**
     * A drawer row closes the drawer; what it opens comes once the drawer has closed.
     */
    private void tapDrawerRow(View row) {
        // Opening and closing without animation lets one idle finish each drawer move.
        binding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        row.performClick();
        // Nothing may start while the drawer is still open.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
        // The row's action runs only after this close, so the caller checks started screens after
        // this helper returns.
        binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        idle();
    }

    @Test
    public void themeRowOpensTheThemeScreen() {
        tapDrawerRow(binding.itemOne);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FairyThemeAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void alarmRowOpensTheAlarmDialog() {
        tapDrawerRow(binding.itemThree);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SetAlarm") instanceof AlarmSettingDialogFragment);
    }

    @Test
    public void shareRowOpensTheShareChooser() {
        tapDrawerRow(binding.itemFour);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the part of the shared text that names the app's package id is asserted.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.veldetro.eto.mixidownloader"));
    }

    private String nextStartedScreen() {
        // Reads and removes the next started intent. It fails with a null pointer if no screen was
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The Songs page once it lists the three songs and its "show more" row. */
    private SongFragment songsPage() {
        SongFragment songs = (SongFragment) page(1);
        // The Songs page is page 1, and the pager is moved to it before waiting on its list.
        binding.pager.setCurrentItem(1, false);
        // The loading skeleton stands in for the page's adapter until the songs come.
        waitUntil("the songs", () -> songs.getRecyclerView().getAdapter() == songs.getAdapter()
                && songs.getRecyclerView().findViewHolderForAdapterPosition(3) != null);
        return songs;
    }

    @Test
    public void songsAndAlbumsPagesListTheSongsAndShowMoreOpensTheDeviceScreen() {
        SongFragment songs = songsPage();
        AlbumFragment albums = (AlbumFragment) page(2);
        // The sixth addSong values are Road for Alpha and Charlie and Sea for Bravo, which gives
        // the two album rows waited for here.
        waitUntil("the albums", () -> albums.getAdapter().getItemCount() == 2 && !albums.getAdapter().items.contains(null));
        // Newest first, then the "show more" row.
        assertEquals("Charlie", ((Song) songs.getAdapter().items.get(0)).getTitle());
        // Tapping the show more text must start the device list screen.
        tap(((SongListAdapter.ShowMoreViewHolder) songs.getRecyclerView().findViewHolderForAdapterPosition(3)).binding.showMoreText);
        assertEquals(FairyDeviceAct.class.getName(), nextStartedScreen());
    }

    /** Taps the more icon of the Songs page's first row (Charlie) and one row of its options. */
    private void songOption(int row) {
        SongFragment songs = songsPage();
        // iconTwo is the row's more icon. Here the options open on the page's child fragment
        // manager, not on the activity's.
        tap(((SongListAdapter.SongViewHolder) songs.getRecyclerView().findViewHolderForAdapterPosition(0)).binding.iconTwo);
        waitUntil("the song options", () -> songs.getChildFragmentManager().findFragmentByTag("Option") != null
                && songs.getChildFragmentManager().findFragmentByTag("Option").getView() != null);
        // The row is found by id in the options view, so callers pass the view id of the option
        // they want.
        tap(((SongOptionsDialog) songs.getChildFragmentManager().findFragmentByTag("Option")).getView().findViewById(row));
    }

    @Test
    public void songOptionsAddTheSongToTheMusicServiceQueue() {
        songOption(R.id.lnAddToPlayingList);
        ExoPlayer player = music.get().getExoPlayer();
        waitUntil("the queued song", () -> player.getMediaItemCount() == 1);
        // Charlie was added with id 3, so the queued media item's id is "3".
        assertEquals("3", player.getMediaItemAt(0).mediaId);
    }

    @Test
    public void shareOptionOffersTheSongFileThroughTheFileProvider() {
        songOption(R.id.lnShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected value is the FileProvider URI for Charlie's file /sdcard/Music/3.mp3, under
        // the provider's "root" path.
        assertEquals("content://com.veldetro.eto.mixidownloader.fileProvider/root/sdcard/Music/3.mp3", stream.toString());
    }

    @Test
    public void searchIconAndDownloadCardOpenTheirScreens() {
        // The search icon starts the search screen. The download card is checked after the remote
        // config fetch.
        tap(binding.imageFour);
        assertEquals(FairySearchMusicAct.class.getName(), nextStartedScreen());
        // The download card shows once the app's remote config fetch turns online on.
        VideoSiteRule.fetchRemoteConfig(VideoSiteRule.REMOTE_CONFIG);
        // The card must be shown after the fetch, before it is tapped.
        assertTrue(binding.frameDownload.isShown());
        tap(binding.frameDownload);
        assertEquals(FairyDownloadAct.class.getName(), nextStartedScreen());
    }

    @Test
    public void searchResultOptionPlayNextPutsTheResultAfterThePlayingSong() {
        // Tapping Charlie's row starts playback, so the queue has a current song before a result
        // is played next.
        tap(songsPage().getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        waitUntil("Charlie playing", () -> music.get().getCurrentWindowIndex() == 0);
        // Offline, the search screen finds the songs on the device.
        ActivityController<FairySearchMusicAct> searchScreen = Robolectric.buildActivity(FairySearchMusicAct.class).setup();
        FairySearchMusicAct search = searchScreen.get();
        TextView query = search.findViewById(R.id.edtSearch);
        query.setText("Alpha");
        // The done action submits the query, just as the keyboard's action key would.
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The list must show the search adapter, not a placeholder, and row 0 must be bound.
        waitUntil("the result", () -> search.getBinding().listOne.getAdapter() == search.getSearchAdapter()
                && search.getBinding().listOne.findViewHolderForAdapterPosition(0) != null);
        tap(search.getBinding().listOne.findViewHolderForAdapterPosition(0).itemView);

        Dialog options = ShadowDialog.getLatestDialog();
        // The dialog's second row: it says "Play next" and plays the result next.
        assertEquals("Play next", ((TextView) options.findViewById(R.id.tvAddPlaylist)).getText().toString());
        // The result is added to the queue, not started.
        tap(options.findViewById(R.id.lnAddPlaylist));
        ExoPlayer player = music.get().getExoPlayer();
        waitUntil("the result queued", () -> player.getMediaItemCount() == 2);
        // Alpha, id 1, goes in at index 1, right after the playing song, and the current index
        // stays 0.
        assertEquals("1", player.getMediaItemAt(1).mediaId);
        assertEquals(0, player.getCurrentMediaItemIndex());
        searchScreen.destroy();
    }

    @Test
    public void historyTabListsASongPlayedAfterTheScreenOpened() {
        // The History page exists from the start, so it has to pick up a song played after it was
        // created.
        HistoryFragment history = (HistoryFragment) page(3);
        tap(songsPage().getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        // The play is waited for in history_song before switching tabs.
        waitUntil("Charlie saved to the history", () -> LibraryTestSupport.column("SELECT title FROM history_song").contains("Charlie"));
        tap(binding.tabBar.tabs.get(3));
        // Only Song items are checked, so other items in the list do not count.
        waitUntil("Charlie on the History tab", () -> history.getAdapter().items.stream()
                .anyMatch(item -> item instanceof Song && "Charlie".equals(((Song) item).getTitle())));
    }
}

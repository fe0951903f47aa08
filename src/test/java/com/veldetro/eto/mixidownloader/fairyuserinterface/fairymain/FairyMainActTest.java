package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.MusicServiceBinding;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.FairyThemeAct;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import album.AlbumFragment;
import app.binding.MainDrawerBinding;
import app.dialog.AlarmSettingDialogFragment;
import app.history.HistoryFragment;
import app.online.repository.OnlinePlaylistFragment;
import app.playlist.offline.OfflinePlaylistFragment;
import app.playlist3.PlaylistInsideMainFragment;
import devicelist.SongFragment;

@RunWith(RobolectricTestRunner.class)
public class FairyMainActTest {
    private FairyMainAct activity;
    private MainDrawerBinding binding;
    private ServiceController<FairyMusicService> music;

    @Before
    public void openMainScreen() {
        music = MusicServiceBinding.bind();
        // As the permission screen leaves it: storage granted, then the main screen started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(FairyMainAct.class).setup().get();
        binding = activity.getBinding();
        idle();
    }

    @After
    public void closeMusicService() {
        music.destroy();
    }

    private static void idle() {
        // Clicks go through a 500 ms debounce, so the clock moves on before each one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page(int index) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void opensWithItsPagesAndTabs() {
        Class<?>[] pages = {PlaylistInsideMainFragment.class, SongFragment.class, AlbumFragment.class,
                HistoryFragment.class, OnlinePlaylistFragment.class, OfflinePlaylistFragment.class};
        assertEquals(pages.length, binding.pager.getAdapter().getItemCount());
        assertEquals(pages.length, binding.tabBar.tabs.size());
        for (int i = 0; i < pages.length; i++) {
            assertTrue("page " + i, pages[i].isInstance(page(i)));
            assertNotNull("page " + i + " view", page(i).getView());
        }
        assertEquals(FairyMainAct.DEFAULT_INDEX2, binding.pager.getCurrentItem());
        assertTrue(page(0).isResumed());
        assertTrue(binding.tabBar.tabs.get(0).isSelected());
    }

    @Test
    public void switchingTabsShowsThePage() {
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
        activity.handleStatus(new Intent().putExtra("extra_status", "STATUS_TOP_MUSIC"));
        idle();
        assertEquals(FairyMainAct.INDEX_TOP_MUSIC, binding.pager.getCurrentItem());
    }

    /**
     * A drawer row closes the drawer; what it opens comes once the drawer has closed.
     */
    private void tapDrawerRow(View row) {
        binding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        row.performClick();
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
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
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.veldetro.eto.mixidownloader"));
    }
}

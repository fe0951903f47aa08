/*
 * An activity built on BasePlayerFragment. init fills the pager with six fragments and the tab bar
 * with six matching tabs, setupListeners wires the toolbar icons and drawer rows, and
 * observeViewModel follows AdConfig's active flag. handleStatus routes intents both at start, from
 * init, and whenever the running activity receives a new intent. The fragment order, the tab order
 * and INDEX_TOP_MUSIC all depend on one another.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.FairyDownloadAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.FairySearchMusicAct;
import com.veldetro.eto.mixidownloader.widgets.fairynavigationtab.NavigationTabBar;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import java.util.ArrayList;

import ads.AdConfig;
import album.AlbumFragment;
import alarm.AppBarOffsetListener;
import alarm.DrawerCloseListener;
import alarm.FragmentListAdapter;
import alarm.ToggleCheckedListener;
import app.ads.BasePlayerFragment;
import app.binding.MainDrawerBinding;
import app.common.ViewExtensionKt;
import app.history.HistoryFragment;
import app.online.repository.ActionObserver;
import app.online.repository.OnlinePlaylistFragment;
import app.playlist.offline.OfflinePlaylistFragment;
import app.playlist3.PlaylistInsideMainFragment;
import devicelist.SongFragment;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The main screen: a drawer (theme, equalizer, alarm, share app, rate, daily music switch), the
 * search icon, the download card (shown while online is on), the pages (playlists, songs on the
 * device, albums, history, top music, offline songs) behind a tab bar, and the mini player under them.
 */
public final class FairyMainAct extends BasePlayerFragment<MainDrawerBinding> {
    /**
     * Index of the page shown first.
     */
    public static final int DEFAULT_INDEX2 = 0;
    /**
     * Index of the top music page, opened by the daily music notification.
     */
    public static final int INDEX_TOP_MUSIC = 4;

    /**
     * Koin view model created on first use; getViewModel hands it to the base class.
     */
    public final Lazy<MainViewModel> viewModelLazy = ViewModelStoreOwnerExtKt.viewModel(this, null,
            Reflection.getOrCreateKotlinClass(MainViewModel.class), LazyThreadSafetyMode.NONE, null);

    /**
     * Null until init runs; init creates it and fills its fragment list.
     */
    public FragmentListAdapter pagerAdapter;

    @Override
    public MainDrawerBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return MainDrawerBinding.inflate(inflater);
    }

    @Override
    public AppCompatImageView getBackgroundView() {
        return getBinding().imageOne;
    }

    @Override
    public AppCompatImageView getOverlayView() {
        return getBinding().imageTwo;
    }

    @Override
    public FrameLayout getContainer() {
        return getBinding().frameTwo;
    }

    @Override
    public PlayerViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void init() {
        MainDrawerBinding binding = getBinding();
        // Pages are hosted in this activity's fragment manager and follow its lifecycle.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle());
        // Page order is 0 playlists, 1 songs, 2 albums, 3 history, 4 online (INDEX_TOP_MUSIC), 5
        // offline. The tab models below must keep the same order.
        pagerAdapter.fragments.add(new PlaylistInsideMainFragment());
        pagerAdapter.fragments.add(new SongFragment());
        pagerAdapter.fragments.add(new AlbumFragment());
        pagerAdapter.fragments.add(new HistoryFragment());
        pagerAdapter.fragments.add(new OnlinePlaylistFragment());
        pagerAdapter.fragments.add(new OfflinePlaylistFragment());
        binding.pager.setAdapter(pagerAdapter);
        // A limit of six, the page count, keeps every page alive beside the current one, so
        // switching tabs does not recreate them.
        binding.pager.setOffscreenPageLimit(pagerAdapter.fragments.size());

        ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(new NavigationTabBar.Model(ContextCompat.getDrawable(this, R.drawable.fairy_ic_tab_playlist), getString(R.string.main_tab_playlist)));
        models.add(new NavigationTabBar.Model(ContextCompat.getDrawable(this, R.drawable.fairy_ic_tab_song), getString(R.string.main_tab_song)));
        models.add(new NavigationTabBar.Model(ContextCompat.getDrawable(this, R.drawable.fairy_ic_tab_album), getString(R.string.main_tab_album)));
        models.add(new NavigationTabBar.Model(ContextCompat.getDrawable(this, R.drawable.fairy_ic_tab_history), getString(R.string.main_tab_history)));
        models.add(new NavigationTabBar.Model(ContextCompat.getDrawable(this, R.drawable.fairy_ic_tab_online), getString(R.string.main_tab_online)));
        models.add(new NavigationTabBar.Model(ContextCompat.getDrawable(this, R.drawable.fairy_ic_tab_offline), getString(R.string.main_tab_offline)));
        binding.tabBar.setViewPager(binding.pager);
        binding.tabBar.setModels(models);
        binding.tabBar.setModelIndex(DEFAULT_INDEX2);

        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // The saved state is set before the listener is attached, so this initial setChecked never
        // reaches ToggleCheckedListener.
        binding.switchView.setChecked(PlayerPreferences.INSTANCE.isAutoNotificationEnabled());
        binding.switchView.setOnCheckedChangeListener(new ToggleCheckedListener(this));
        // Called last so the pager already has its pages when a top music intent moves it to
        // INDEX_TOP_MUSIC.
        handleStatus(getIntent());
    }

    @Override
    public void setupListeners() {
        MainDrawerBinding binding = getBinding();
        ViewExtensionKt.setOnClick(binding.imageThree, v -> {
            // Opens the drawer from the start side, which is the left in left-to-right layouts.
            binding.drawerLayout.openDrawer(GravityCompat.START);
            return Unit.INSTANCE;
        });
        ViewExtensionKt.setOnClick(binding.imageFour, v -> {
            startActivity(new Intent(this, FairySearchMusicAct.class));
            return Unit.INSTANCE;
        });
        ViewExtensionKt.setOnClick(binding.frameDownload, v -> {
            startActivity(new Intent(this, FairyDownloadAct.class));
            return Unit.INSTANCE;
        });
        onDrawerItem(binding.itemOne, new OpenThemeAction(this));
        onDrawerItem(binding.itemTwo, new OpenEqualizerAction(this));
        onDrawerItem(binding.itemThree, new SetAlarmAction(this));
        onDrawerItem(binding.itemFour, new ShareAppAction(this));
        onDrawerItem(binding.itemFive, new ShowFullPlayerAction(this));
    }

    /**
     * A drawer row closes the drawer first; its action runs once the drawer has closed.
     */
    public final void onDrawerItem(android.view.View item, Function0<Unit> action) {
        ViewExtensionKt.setOnClick(item, v -> {
            MainDrawerBinding binding = getBinding();
            // Registered before closeDrawer, so the listener is already in place when the drawer
            // finishes closing; it carries both the action and this activity.
            binding.drawerLayout.addDrawerListener(new DrawerCloseListener(action, this));
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // The observer is tied to this activity's lifecycle and is given the activity so it can
        // act on each change of the active flag.
        AdConfig.instance.activeLiveData.observe(this, new ActionObserver(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent here because setIntent is not called, so the
        // new intent is passed in directly.
        handleStatus(intent);
    }

    /**
     * The notifications open this screen with "extra_status": downloads go to the download
     * screen, the daily music to the top music page.
     */
    public final void handleStatus(Intent intent) {
        // A null intent or a missing extra leaves status null, which matches neither case, so
        // nothing happens.
        String status = intent == null ? null : intent.getStringExtra("extra_status");
        // Comparing from the literal side keeps a null status from throwing.
        if ("STATUS_DOWNLOADED".equals(status)) {
            startActivity(new Intent(this, FairyDownloadAct.class));
        } else if ("STATUS_TOP_MUSIC".equals(status)) {
            // Passing false jumps straight to the page with no scroll animation.
            getBinding().pager.setCurrentItem(INDEX_TOP_MUSIC, false);
        }
    }
}

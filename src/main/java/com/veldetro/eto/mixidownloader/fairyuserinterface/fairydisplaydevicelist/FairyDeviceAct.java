/*
 * An activity built on BasePlayerFragment that lists the device's songs. observeViewModel wires
 * the recycler, a skeleton loader and the view model's LiveData, then starts loading on an IO
 * coroutine. DeviceViewModel keeps the full list in deviceItems, while filter posts only a subset
 * through mutableDeviceLiveData, so play all and every new query start from the full list. Clicks
 * and the sort popup pass their work to small handler classes that receive this activity.
 * inflateBinding looks up each required view and stops at the first one it cannot find.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;

import java.util.ArrayList;
import java.util.List;

import alarm.SongListAdapter;
import app.ads.BasePlayerFragment;
import app.album.AlbumClickHandler;
import app.album.PopupClickHandler;
import app.album.PopupDismissHandler;
import app.album.SortOptionClickListener;
import app.binding.RecyclerListBinding;
import app.binding.SortPopupBinding;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.devicelist.DeviceSongListener;
import app.devicelist.LoadDeviceCoroutine;
import app.media2.Song;
import app.model.Resource;
import app.online.repository.StateObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import shimmer.LoadingCallback;
import songoptions.SongOptionsDialog;

/**
 * Every song on the device, sorted as chosen in the sort popup (PlayerPreferences), with search,
 * play all and per-song options.
 */
public final class FairyDeviceAct extends BasePlayerFragment<RecyclerListBinding> {
    /**
     * Koin view model created on first use; LazyThreadSafetyMode.NONE means it must only be
     * reached from the main thread.
     */
    public final Lazy viewModelLazy = ViewModelStoreOwnerExtKt.viewModel(this, null,
            Reflection.getOrCreateKotlinClass(DeviceViewModel.class), LazyThreadSafetyMode.NONE, null);

    /**
     * One adapter serves the whole screen: the recycler and the skeleton loader are both given
     * this same instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(() -> new SongListAdapter());

    public final DeviceViewModel getDeviceViewModel() {
        // The cast is needed because the Lazy field is declared without a type argument.
        return (DeviceViewModel) this.viewModelLazy.getValue();
    }

    public final SongListAdapter getAdapter() {
        return (SongListAdapter) this.adapterLazy.getValue();
    }

    @Override
    public PlayerViewModel getViewModel() {
        // The base class gets the DeviceViewModel itself as its PlayerViewModel, so both share one
        // instance.
        return getDeviceViewModel();
    }

    @Override
    public FrameLayout getContainer() {
        return getBinding().frameBottom;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return canShowInterstitialApplovin() ? getBinding().frameTop : null;
    }

    @Override
    public AppCompatImageView getBackgroundView() {
        return getBinding().imgTwo;
    }

    @Override
    public AppCompatImageView getOverlayView() {
        return getBinding().imgThree;
    }

    @Override
    public int getLayoutId() {
        // The same layout that inflateBinding inflates.
        return R.layout.fairy_at_device;
    }

    @Override
    public void observeViewModel() {
        // The base setup runs first, and everything below adds this screen's own wiring.
        super.observeViewModel();
        RecyclerListBinding binding = getBinding();
        loadBannerAd(this, binding.frameTop, null);
        binding.tvSecond.setText(R.string.fairy_device);
        // Vertical and not reversed, so the first song is at the top.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(getAdapter());
        // The loader is built on the same recycler and adapter, with item_skeleton_search as its
        // row layout, and is handed to StateObserver together with this activity.
        LoadingCallback.SkeletonAdapterConfigBuilder builder = new LoadingCallback.SkeletonAdapterConfigBuilder(binding.recyclerView);
        builder.adapter = getAdapter();
        builder.itemLayoutId = R.layout.item_skeleton_search;
        LoadingCallback loader = builder.build();
        getDeviceViewModel().deviceLiveData.observe(this, new StateObserver(this, loader));
        // The device songs load on an IO coroutine, and by then the observer above is already
        // attached.
        CoroutineExtensionsKt.launchIO(new LoadDeviceCoroutine(getDeviceViewModel()));

        // A row tap offers play / play next (BasePlayerFragment); the more button the full options.
        getAdapter().onItemClick = (position, song) -> {
            showSongOptions(song);
            return Unit.INSTANCE;
        };
        getAdapter().onMoreClick = (view, position, song) -> {
            SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(song, "FROM_DEVICE_LIST");
            // The listener is set before show, so the dialog already has it when an option is
            // picked.
            dialog.listener = new DeviceSongListener(this, dialog);
            dialog.show(getSupportFragmentManager(), "Option");
            return Unit.INSTANCE;
        };

        ViewExtensionKt.setOnClick(binding.imgOne, it -> {
            // The back icon closes this screen.
            finish();
            return Unit.INSTANCE;
        });
        // Plays the whole device list even when a search filter is active.
        ViewExtensionKt.setOnClick(binding.tvFirst, it -> {
            getDeviceViewModel().playAllSong(getDeviceViewModel().deviceItems);
            return Unit.INSTANCE;
        });
        ViewExtensionKt.setOnClick(binding.imgExtra, it -> {
            showSortPopup();
            return Unit.INSTANCE;
        });
        // While the sort popup is open, showSortPopup replaces this with PopupClickHandler.
        binding.divider.setOnClickListener(new AlbumClickHandler(this));

        // Text changes are debounced by 200 ms, so typing lov quickly runs filter once with lov
        // instead of three times. The flow runs in the lifecycle scope and stops when the activity
        // is destroyed.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.debounce(ViewExtensionKt.textChanges(binding.editSearch), 200L), (query, continuation) -> {
            filter(String.valueOf(query));
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
        ViewExtensionKt.setOnClick(binding.imgSquare, it -> {
            ViewExtensionKt.clearText(binding.editSearch);
            return Unit.INSTANCE;
        });
    }

    /** Shows the songs whose title or subtitle contains the query (any case); blank shows all. */
    public final void filter(String query) {
        DeviceViewModel model = getDeviceViewModel();
        List<Song> songs;
        // Blank means empty or whitespace only. A blank query shows deviceItems itself, not a
        // copy.
        if (StringsKt.isBlank(query)) {
            songs = model.deviceItems;
        } else {
            // Both sides are lowercased with the default locale, which makes the match
            // case-insensitive, so ignoreCase is passed as false. Example: the query LoV becomes
            // lov and matches the title Love Story through love story.
            String lowerQuery = query.toLowerCase();
            songs = new ArrayList<>();
            // The filter always runs over the full deviceItems, never the last shown subset, so a
            // shorter query widens the result again.
            for (Song song : model.deviceItems) {
                String subtitle = song.getSubtitle();
                // A song with a null subtitle can only match by its title.
                if (StringsKt.contains(song.getTitle().toLowerCase(), lowerQuery, false)
                        || (subtitle != null && StringsKt.contains(subtitle.toLowerCase(), lowerQuery, false))) {
                    songs.add(song);
                }
            }
        }
        // postValue hands the list over to the main thread, so filter can be called from any
        // thread. The result is always wrapped as a success.
        model.mutableDeviceLiveData.postValue(Resource.success(songs));
    }

    /** The sort popup: column rows and the ascending row; a choice reloads the list. */
    public final void showSortPopup() {
        RecyclerListBinding binding = getBinding();
        // Disabled before the popup opens, so a second tap cannot open another popup on top of it.
        binding.imgExtra.setEnabled(false);
        // The divider is made visible, and further down it takes PopupClickHandler as its click
        // listener.
        ViewExtensionKt.setVisibility(binding.divider, true, View.GONE);
        // A new popup view is inflated on every call.
        SortPopupBinding viewSort = SortPopupBinding.inflate(LayoutInflater.from(this));
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with focusable lets a touch outside or the back key
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setContentView(viewSort.getRoot());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupDismissHandler(this));
        // One listener serves all five option rows; the tags set below are what tell the column
        // rows apart.
        View.OnClickListener sortListener = new SortOptionClickListener(viewSort, this, popupWindow);
        // Each column row carries its PlayerPreferences column name as its tag, and the loop below
        // compares that tag with the saved sort field.
        viewSort.sortByArtistsOption.setTag(PlayerPreferences.artistColumn);
        viewSort.sortByDateOption.setTag(PlayerPreferences.dateAddedColumn);
        viewSort.sortByDurationOption.setTag(PlayerPreferences.durationColumn);
        viewSort.sortByTitleOption.setTag(PlayerPreferences.titleColumn);
        String sortField = PlayerPreferences.INSTANCE.getSortSongDevice();
        // Example: if getSortSongDevice() equals titleColumn, only the children of
        // sortByTitleOption are marked selected and the other three rows are cleared.
        LinearLayoutCompat[] groups = {viewSort.sortByArtistsOption, viewSort.sortByDateOption, viewSort.sortByDurationOption, viewSort.sortByTitleOption};
        for (LinearLayoutCompat group : groups) {
            for (int index = 0; index < group.getChildCount(); index++) {
                // The selected state is set on each child rather than on the row, so every child
                // view draws its own selected state.
                group.getChildAt(index).setSelected(Intrinsics.areEqual(sortField, group.getTag()));
            }
            group.setOnClickListener(sortListener);
        }
        // The ascending row is on or off regardless of which column is chosen.
        boolean ascending = PlayerPreferences.INSTANCE.isSortSongDeviceAscending();
        for (int index = 0; index < viewSort.ascendingOption.getChildCount(); index++) {
            viewSort.ascendingOption.getChildAt(index).setSelected(ascending);
        }
        viewSort.ascendingOption.setOnClickListener(sortListener);
        binding.divider.setOnClickListener(new PopupClickHandler(this, popupWindow));
        // Anchored just below the sort icon.
        popupWindow.showAsDropDown(binding.imgExtra);
    }

    @Override
    public RecyclerListBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent. The root is later cast to FrameLayout, so the layout's root
        // must be one or the cast throws.
        View root = inflater.inflate(R.layout.fairy_at_device, null, false);
        // id always holds the id looked up last, so when a lookup returns null the exception below
        // names that view.
        int id = R.id.actionBar;
        LinearLayoutCompat actionBar = ViewBindings.findChildViewById(root, id);
        if (actionBar != null) {
            id = R.id.containerMain;
            ConstraintLayout containerMain = ViewBindings.findChildViewById(root, id);
            if (containerMain != null) {
                id = R.id.edtSearch;
                FairyExtendedEditText edtSearch = ViewBindings.findChildViewById(root, id);
                if (edtSearch != null) {
                    id = R.id.frameAds;
                    FrameLayout frameAds = ViewBindings.findChildViewById(root, id);
                    if (frameAds != null) {
                        id = R.id.framePlayer;
                        FrameLayout framePlayer = ViewBindings.findChildViewById(root, id);
                        if (framePlayer != null) {
                            id = R.id.ivBack;
                            AppCompatImageView ivBack = ViewBindings.findChildViewById(root, id);
                            if (ivBack != null) {
                                id = R.id.ivBackground;
                                AppCompatImageView ivBackground = ViewBindings.findChildViewById(root, id);
                                if (ivBackground != null) {
                                    id = R.id.ivBackgroundForeground;
                                    AppCompatImageView ivBackgroundForeground = ViewBindings.findChildViewById(root, id);
                                    if (ivBackgroundForeground != null) {
                                        id = R.id.ivClear;
                                        SquareHorizontalImageView ivClear = ViewBindings.findChildViewById(root, id);
                                        if (ivClear != null) {
                                            id = R.id.ivSort;
                                            AppCompatImageView ivSort = ViewBindings.findChildViewById(root, id);
                                            if (ivSort != null) {
                                                id = R.id.rcvDeviceSong;
                                                RecyclerView rcvDeviceSong = ViewBindings.findChildViewById(root, id);
                                                if (rcvDeviceSong != null) {
                                                    id = R.id.searchBox;
                                                    ConstraintLayout searchBox = ViewBindings.findChildViewById(root, id);
                                                    if (searchBox != null) {
                                                        id = R.id.tvPlayAll;
                                                        TextView tvPlayAll = ViewBindings.findChildViewById(root, id);
                                                        if (tvPlayAll != null) {
                                                            id = R.id.tvTitle;
                                                            TextView tvTitle = ViewBindings.findChildViewById(root, id);
                                                            if (tvTitle != null) {
                                                                id = R.id.viewTouchOutSize;
                                                                View viewTouchOutSize = ViewBindings.findChildViewById(root, id);
                                                                if (viewTouchOutSize != null) {
                                                                    // Reached only when all fifteen views were found;
                                                                    // they go to the binding in the order they were
                                                                    // looked up.
                                                                    return new RecyclerListBinding((FrameLayout) root, actionBar, containerMain, edtSearch,
                                                                            frameAds, framePlayer, ivBack, ivBackground, ivBackgroundForeground, ivClear, ivSort,
                                                                            rcvDeviceSong, searchBox, tvPlayAll, tvTitle, viewTouchOutSize);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when the layout has no ivSort, id is R.id.ivSort here and the message ends with
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

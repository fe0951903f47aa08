/*
 * Shows one playlist's songs on top of BasePlayerFragment, with views held in a
 * RecyclerPanelBinding. inflateBinding builds that binding from the layout. observeViewModel then
 * reads the playlist id, wires the song list, drag support, buttons and the debounced search, and
 * only then asks DetailPlaylistViewModel to load the playlist. The view model's two LiveData feed
 * PlaylistObserver instances. Taps go back to the view model or open SongOptionsDialog and the
 * add-song screen. The adapter, the view model and playlistId are shared by all these callbacks,
 * so playlistId must be set before openAddSongs or the load reads it.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.FairyAddSongToPlaylistAct;
import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;

import java.util.ArrayList;
import java.util.Collections;

import alarm.DragSwipeCallback;
import app.ads.BasePlayerFragment;
import app.album.AlbumClickHandler;
import app.binding.RecyclerPanelBinding;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.media2.Song;
import app.playlist2.PlaylistSongs;
import app.playlist4.PlaylistObserver;
import app.playlist4.SearchSongsCoroutine;
import app.playlist4.SongAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import songoptions.SongOptionsDialog;

/**
 * Songs of one playlist (id from the "ARG_PLAYLIST_ID" extra): play all, shuffle, search, add songs
 * (FairyAddSongToPlaylistAct), reorder in sort mode and per-song options, with removal from the
 * playlist among them.
 */
public final class FairyDetailPlaylistAct extends BasePlayerFragment<RecyclerPanelBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Request code given to startActivityForResult in openAddSongs; onActivityResult passes on
     * only results that carry it.
     */
    public static final int REQUEST_ADD_SONG = 1002;

    /** -1 until observeViewModel reads the extra. */
    public int playlistId = -1;

    /**
     * Koin view model, created on the first getValue. With LazyThreadSafetyMode.NONE that first
     * access takes no lock, and every shown read runs on the main thread, in activity callbacks or
     * the lifecycleScope flow.
     */
    public final Lazy viewModelLazy = ViewModelStoreOwnerExtKt.viewModel(this, null,
            Reflection.getOrCreateKotlinClass(DetailPlaylistViewModel.class), LazyThreadSafetyMode.NONE, null);

    /**
     * One adapter for the whole activity, made on the first getAdapter call and reused by every
     * handler in observeViewModel.
     */
    public final Lazy adapterLazy = LazyKt.lazy(() -> new SongAdapter());

    /**
     * Assigned in observeViewModel; the drag lambda handed to the adapter reads this field when a
     * drag starts, not when the lambda is made.
     */
    public ItemTouchHelper itemTouchHelper;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker constructor only delegates to the no-argument one; Companion holds no
         * members.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final DetailPlaylistViewModel getViewModel2() {
        return (DetailPlaylistViewModel) this.viewModelLazy.getValue();
    }

    public final SongAdapter getAdapter() {
        return (SongAdapter) this.adapterLazy.getValue();
    }

    /**
     * Gives the base class the very instance getViewModel2 returns, so both work on one
     * DetailPlaylistViewModel.
     */
    @Override
    public PlayerViewModel getViewModel() {
        return getViewModel2();
    }

    @Override
    public FrameLayout getContainer() {
        return getBinding().frameBottom;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // frameTop is the banner container only while the base class's interstitial check returns
        // true; otherwise the base class gets null.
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
        // Same layout that inflateBinding inflates.
        return R.layout.fairy_at_detail_playlist;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Without the extra, playlistId stays -1 and loadDetailPlaylist below is asked for
        // playlist -1.
        this.playlistId = getIntent().getIntExtra("ARG_PLAYLIST_ID", -1);
        RecyclerPanelBinding binding = getBinding();
        loadBannerAd(this, binding.frameTop, null);

        SongAdapter adapter = getAdapter();
        // Vertical and not reversed, so the first song is at the top.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Drags start from a row's sort handle (see SongAdapter's holder), only in sort mode.
        this.itemTouchHelper = new ItemTouchHelper(new DragSwipeCallback(adapter));
        this.itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        // Takes the row holder the adapter passes and starts dragging it through itemTouchHelper.
        adapter.imageLoader = holder -> this.itemTouchHelper.startDrag(holder);

        // Both LiveData use PlaylistObserver, told apart by the int argument. Being tied to this
        // activity's lifecycle, they stop receiving once it is destroyed.
        getViewModel2().detailLiveData.observe(this, new PlaylistObserver(this, 0));
        getViewModel2().songsLiveData.observe(this, new PlaylistObserver(this, 1));

        adapter.onItemClick = (position, song) -> {
            getViewModel2().playNewMedia(song);
            return Unit.INSTANCE;
        };
        adapter.onMoreClick = (view, position, song) -> {
            // The dialog is told it was opened from this screen, and its listener holds both the
            // activity and the dialog so it can act on the chosen option.
            SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(song, "FROM_DETAIL_PLAYLIST");
            dialog.listener = new PlaylistSongActionListener(this, dialog);
            dialog.show(getSupportFragmentManager(), "Option");
            return Unit.INSTANCE;
        };
        // Leaving sort mode shows the sort icon again.
        adapter.onSelectionChanged = sorting -> {
            binding.imgExtra.setSelected(sorting);
            return Unit.INSTANCE;
        };

        ViewExtensionKt.setOnClick(binding.imgOne, it -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewExtensionKt.setOnClick(binding.tvFirst, it -> {
            // Plays the adapter's songs in the order they are shown.
            getViewModel2().playAllSong(adapter.getSongs());
            return Unit.INSTANCE;
        });
        ViewExtensionKt.setOnClick(binding.tvSecond, it -> {
            ArrayList<Song> songs = adapter.getSongs();
            // Collections.shuffle reorders the list getSongs returned in place, and that same list
            // is then played.
            Collections.shuffle(songs);
            getViewModel2().playAllSong(songs);
            return Unit.INSTANCE;
        });
        ViewExtensionKt.setOnClick(binding.imgFour, it -> {
            openAddSongs();
            return Unit.INSTANCE;
        });
        // The sort icon enters sort mode; tapping it again saves the new order (AlbumClickHandler).
        AlbumClickHandler saveOrder = new AlbumClickHandler(this);
        ViewExtensionKt.setOnClick(binding.imgExtra, it -> {
            if (adapter.sortEnabled) {
                saveOrder.onClick(it);
            } else {
                // First tap: turn sort mode on and select the icon through onSelectionChanged.
                // notifyDataSetChanged follows because sortEnabled is a plain field, and rows
                // already bound only see it once they are rebound.
                adapter.sortEnabled = true;
                if (adapter.onSelectionChanged != null) {
                    adapter.onSelectionChanged.invoke(true);
                }
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });

        FairyExtendedEditText editText = binding.editText;
        // Each text change restarts a 200 ms wait, and only text left unchanged that long starts a
        // search, so typing "abc" quickly sends one search for "abc". The flow lives in
        // lifecycleScope and ends with the activity; each search runs on an IO coroutine.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.debounce(ViewExtensionKt.textChanges(editText), 200L), (query, continuation) -> {
            CoroutineExtensionsKt.launchIO(new SearchSongsCoroutine(getViewModel2(), String.valueOf(query), null));
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
        ViewExtensionKt.setOnClick(binding.imgSquare, it -> {
            ViewExtensionKt.clearText(binding.editText);
            return Unit.INSTANCE;
        });

        // Runs last, once every observer and handler above is in place.
        getViewModel2().loadDetailPlaylist(this.playlistId);
    }

    /** Opens the add-song screen for this playlist; its result reloads the list. */
    public final void openAddSongs() {
        Intent intent = new Intent(this, FairyAddSongToPlaylistAct.class);
        // The add-song screen gets the playlist id and name; the name is empty while the view
        // model has no playlist loaded.
        intent.putExtra("EXTRA_PLAYLIST_ID", this.playlistId);
        PlaylistSongs playlist = getViewModel2().playlist;
        intent.putExtra("EXTRA_PLAYLIST_NAME", playlist == null ? "" : playlist.playlist.title);
        startActivityForResult(intent, REQUEST_ADD_SONG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_SONG) {
            // The handler receives the result code and data unchanged; other request codes only
            // reach super.
            new PlaylistResultHandler(this).invoke(resultCode, data);
        }
    }

    @Override
    public RecyclerPanelBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root gets no layout params from one.
        View root = inflater.inflate(R.layout.fairy_at_detail_playlist, null, false);
        // id always holds the last id looked up, so the exception below names the first view that
        // is absent. For example, if searchBox is missing, id is R.id.searchBox when the chain
        // stops.
        int id = R.id.actionBar;
        LinearLayoutCompat actionBar = ViewBindings.findChildViewById(root, id);
        if (actionBar != null) {
            id = R.id.searchBox;
            ConstraintLayout searchBox = ViewBindings.findChildViewById(root, id);
            if (searchBox != null) {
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
                                        id = R.id.ivAddSong;
                                        AppCompatImageView ivAddSong = ViewBindings.findChildViewById(root, id);
                                        if (ivAddSong != null) {
                                            id = R.id.ivClear;
                                            SquareHorizontalImageView ivClear = ViewBindings.findChildViewById(root, id);
                                            if (ivClear != null) {
                                                id = R.id.ivSort;
                                                AppCompatImageView ivSort = ViewBindings.findChildViewById(root, id);
                                                if (ivSort != null) {
                                                    id = R.id.rcvSongs;
                                                    RecyclerView rcvSongs = ViewBindings.findChildViewById(root, id);
                                                    if (rcvSongs != null) {
                                                        id = R.id.containerMain;
                                                        ConstraintLayout containerMain = ViewBindings.findChildViewById(root, id);
                                                        if (containerMain != null) {
                                                            id = R.id.tvPlayAll;
                                                            TextView tvPlayAll = ViewBindings.findChildViewById(root, id);
                                                            if (tvPlayAll != null) {
                                                                id = R.id.tvShuffle;
                                                                TextView tvShuffle = ViewBindings.findChildViewById(root, id);
                                                                if (tvShuffle != null) {
                                                                    id = R.id.tvTitle;
                                                                    TextView tvTitle = ViewBindings.findChildViewById(root, id);
                                                                    if (tvTitle != null) {
                                                                        // The root is cast to FrameLayout, so the layout's
                                                                        // top element must be one.
                                                                        return new RecyclerPanelBinding((FrameLayout) root, actionBar, searchBox, edtSearch,
                                                                                frameAds, framePlayer, ivBack, ivBackground, ivBackgroundForeground, ivAddSong,
                                                                                ivClear, ivSort, rcvSongs, containerMain, tvPlayAll, tvShuffle, tvTitle);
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
        }
        // Reached only after a lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

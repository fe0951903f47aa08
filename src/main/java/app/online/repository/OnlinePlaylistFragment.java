/*
 * Shows the songs of one online playlist and lets the user add them to a playlist. createBinding
 * inflates the layout and fails with the name of the first required view it cannot find.
 * initViewModel fetches the activity-scoped AddSongToPlaylistViewModel. initObservers reads that
 * view model and throws if it is still unset, so initViewModel has to run first. initObservers
 * takes the playlist id from the arguments, launches its load on an IO coroutine and observes the
 * results with a skeleton loader. It also watches the activity's search query, wires retry to the
 * last query, and starts an add or remove coroutine for each clicked song. The adapter and the
 * Koin-scoped OnlineViewModel are created lazily the first time they are used.
 */
package app.online.repository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.PlaylistBinding;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.media2.Song;
import app.playlist.PlaylistAdapter;
import app.player.ui.BaseFragment;
import shimmer.LoadingCallback;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.AddSongToPlaylistViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyonline.OnlineViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class OnlinePlaylistFragment extends BaseFragment {

    public static final OnlinePlaylistFragment.Companion companion = new OnlinePlaylistFragment.Companion(null);
    /**
     * Set only in initViewModel and read in initObservers.
     */
    public com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.
            AddSongToPlaylistViewModel activityViewModel;
    public final Lazy<com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.
            fairyonline.OnlineViewModel> onlineViewModelLazy;
    public final Lazy<PlaylistAdapter> adapterLazy;

    public OnlinePlaylistFragment() {
        // NONE mode does no locking, so the first access is not guarded if several threads read it
        // at once.
        this.onlineViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new Function0<com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.
                        fairyonline.OnlineViewModel>() {
            @Override
            public OnlineViewModel invoke() {
                // Koin resolves the view model against this fragment's ViewModelStore, passing no
                // qualifier and no parameters (the nulls).
                return (OnlineViewModel) ViewModelStoreOwnerExtKt.getViewModel(OnlinePlaylistFragment.this,
                        null, Reflection.getOrCreateKotlinClass(OnlineViewModel.class), null);
            }
        });
        // The default lazy mode is synchronized. One adapter instance is shared by the
        // RecyclerView, the skeleton config and the click listener.
        this.adapterLazy = LazyKt.lazy(new Function0<PlaylistAdapter>() {
            @Override
            public PlaylistAdapter invoke() {
                return new PlaylistAdapter();
            }
        });
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater,
                                         ViewGroup container) {
        // The view is inflated with the fragment's own getLayoutInflater() rather than the
        // inflater parameter. Because attachToRoot is false, the container only supplies layout
        // params.
        View rootView = this.getLayoutInflater()
                .inflate(R.layout.fragment_add_playlist_online, container, false);
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id always holds the view currently being looked up, so the exception names the first one
        // missing. For example, if lnError is found but rcvSongs is not, id is R.id.rcvSongs when
        // the lookups stop.
        int id = R.id.lnError;
        LinearLayoutCompat lnError = ViewBindings.findChildViewById(rootView, R.id.lnError);

        if (lnError != null) {
            id = R.id.rcvSongs;
            RecyclerView rcvSongs = ViewBindings.findChildViewById(rootView, R.id.rcvSongs);
            if (rcvSongs != null) {
                id = R.id.tvError;
                TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
                if (tvError != null) {
                    id = R.id.tvRetry;
                    TextView tvRetry = ViewBindings.findChildViewById(rootView, R.id.tvRetry);
                    if (tvRetry != null) {
                        // The root ConstraintLayout is passed as both of the first two constructor
                        // arguments.
                        return (ViewBinding) (new PlaylistBinding(root, root, lnError,
                                rcvSongs, tvError, tvRetry));
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initObservers() {
        RecyclerView rcvSongs = ((PlaylistBinding) this.getBinding()).list;
        // The skeleton is built around the list and the shared adapter, with item_skeleton_search
        // as its item layout. The resulting LoadingCallback is handed to StateObserver below.
        LoadingCallback.SkeletonAdapterConfigBuilder builder = new LoadingCallback.SkeletonAdapterConfigBuilder(rcvSongs);
        builder.adapter = this.getAdapter();
        builder.itemLayoutId = R.layout.item_skeleton_search;
        LoadingCallback skeleton = builder.build();
        OnlineViewModel viewModel = this.getViewModel();
        Bundle arguments = this.getArguments();
        int playlistId;
        // With no arguments, or no ARG_PLAYLIST_ID key, playlistId is -1, and that -1 is passed to
        // both setPageIndex and the load.
        if (arguments != null) {
            playlistId = arguments.getInt("ARG_PLAYLIST_ID", -1);
        } else {
            playlistId = -1;
        }

        viewModel.setPageIndex(playlistId);
        // initObservers returns without waiting for this coroutine, so results only arrive through
        // the search-results observer registered next.
        CoroutineExtensionsKt.launchIO((scope, continuation) ->
                LoadTopContinuationKt.loadTopContinuation(viewModel, playlistId, continuation));
        // Observing with the view lifecycle owner ties removal to the view rather than to the
        // fragment lifecycle.
        this.getViewModel().getSearchResults()
                .observe(this.getViewLifecycleOwner(), new StateObserver(this, skeleton));
        AddSongToPlaylistViewModel activityViewModel = this.activityViewModel;
        // Null here means initViewModel has not run. The Kotlin helper then throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (activityViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivityViewModel");
            throw null;
        }

        activityViewModel.searchQueryLiveData
                .observe(this.getViewLifecycleOwner(), new ActionObserver(this));
        TextView tvRetry = ((PlaylistBinding) this.getBinding()).subtitleText;
        // Throws straight away if the binding's subtitleText field is null.
        Intrinsics.checkNotNullExpressionValue(tvRetry, "mViewBinding.tvRetry");

        // Repeats the last request when the retry text is clicked
        final class RetryClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            @Override
            public Unit invoke(Object it) {
                OnlineViewModel viewModel = OnlinePlaylistFragment.this.getViewModel();
                // Retry repeats the view model's last query rather than reloading the playlist id
                // read above.
                viewModel.search(viewModel.getLastQuery());
                return Unit.INSTANCE;
            }

            public RetryClickHandler() {
                // 1 is the arity of the lambda, matching Function1.
                super(1);
            }
        }
        ViewExtensionKt.setOnClick(tvRetry, new RetryClickHandler());

        // Adds the clicked song to the playlist
        final class SongClickHandler extends Lambda<Unit> implements Function3<View, Integer, Song, Unit> {
            @Override
            public Unit invoke(View view, Integer position, Song item) {
                Song song = item;
                OnlineViewModel viewModel = OnlinePlaylistFragment.this.getViewModel();
                // Only the song is used; the view and position are ignored. Each click launches
                // its own IO coroutine.
                CoroutineExtensionsKt.launchIO((scope, continuation) ->
                        AddOrRemoveSongContinuationKt.addOrRemoveSongContinuation(viewModel, song, continuation));
                return Unit.INSTANCE;
            }

            public SongClickHandler() {
                // 3 is the arity of the lambda, matching Function3.
                super(3);
            }
        }
        // Set on the same shared adapter that setupRecyclerView installs, so clicks in the list
        // reach this handler.
        this.getAdapter().songClickListener = new SongClickHandler();
    }

    @Override
    public void setupRecyclerView() {
        RecyclerView rcvSongs = ((PlaylistBinding) this.getBinding()).list;
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the item order unreversed.
        rcvSongs.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        rcvSongs.setAdapter(this.getAdapter());
    }

    @Override
    public void initViewModel() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The provider is keyed to the activity, so fragments of the same activity get the same
        // instance. OnlineViewModel, by contrast, is scoped to this fragment.
        this.activityViewModel = new ViewModelProvider(activity).get(AddSongToPlaylistViewModel.class);
    }

    public final PlaylistAdapter getAdapter() {
        // The first call creates the adapter, and later calls return that same instance.
        return (PlaylistAdapter)this.adapterLazy.getValue();
    }

    public final com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.
            fairyonline.OnlineViewModel getViewModel() {
        return (OnlineViewModel)this.onlineViewModelLazy.getValue();
    }


    /**
     * Holds no members. The marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

/*
 * Lists songs from OfflineViewModel in a RecyclerView, filters them by a search query taken from
 * an activity-scoped AddSongToPlaylistViewModel, and hands clicked songs to a background
 * coroutine. The OfflineViewModel, resolved through Koin, and the PlaylistAdapter are both built
 * lazily on first access. initViewModel must run before initObservers, which would otherwise
 * throw. initObservers connects the songs stream and the query stream to two OfflineObserver
 * instances and sets the adapter's click handler. loadData launches
 * LoadAllSongInDeviceSuspendLambda on an IO coroutine.
 */
package app.playlist.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ListContentBinding;
import app.common.CoroutineExtensionsKt;
import app.loader.Checks;
import app.media2.Song;
import app.player.ui.BaseFragment;
import app.playlist.PlaylistAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.AddSongToPlaylistViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline.OfflineViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

public final class OfflinePlaylistFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by initViewModel and null until then; initObservers throws if it is still null.
     */
    public AddSongToPlaylistViewModel playlistViewModel;
    public final Lazy viewModel;
    public final Lazy adapter;

    public OfflinePlaylistFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // NONE mode skips locking, so the first read must happen on a single thread, normally the
        // main thread. The view model then lives as long as this fragment's ViewModelStore.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, null, null, ownerProducer, null));
        // Default lazy mode is synchronized: one PlaylistAdapter is built on the first getAdapter
        // call and reused, so both observers and the click handler work on that same instance.
        adapter = LazyKt.lazy(AdapterProducer.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Shared stateless factory: each invoke builds a new adapter, but the adapter lazy calls it at
     * most once per fragment.
     */
    public static final class AdapterProducer extends Lambda implements Function0 {
        public static final AdapterProducer INSTANCE = new AdapterProducer();

        @Override
        public Object invoke() {
            return new PlaylistAdapter();
        }

        public AdapterProducer() {
            super(0);
        }
    }

    /**
     * Builds a Koin ViewModelOwner that uses the fragment in both argument positions.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            ViewModelOwner.Companion companion = ViewModelOwner.Companion;
            Fragment fragment = this.fragment;
            return companion.from(fragment, fragment);
        }

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Runs once, from the viewModel lazy. qualifier and parametersProducer are both null here, so
     * Koin resolves the unqualified OfflineViewModel definition with no parameters.
     */
    public static final class ViewModelProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Qualifier qualifier;
        public final Function0 stateProducer;
        public final Function0 ownerProducer;
        public final Function0 parametersProducer;

        @Override
        public Object invoke() {
            // The fragment is the view model store owner.
            return ViewModelStoreOwnerExtKt.getViewModel(fragment, qualifier,
                    Reflection.getOrCreateKotlinClass(OfflineViewModel.class), parametersProducer);
        }

        public ViewModelProducer(Fragment fragment, Qualifier qualifier, Function0 stateProducer,
                Function0 ownerProducer, Function0 parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.stateProducer = stateProducer;
            this.ownerProducer = ownerProducer;
            this.parametersProducer = parametersProducer;
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Uses the fragment's own getLayoutInflater() rather than the layoutInflater parameter,
        // and attachToRoot false, so the root comes back unattached.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_add_playlist_offline, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the id being looked up, so the exception names the first missing child;
        // if lnError is found but rcvSongs is not, the message names rcvSongs.
        int i = R.id.lnError;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnError);
        if (linearLayoutCompat != null) {
            i = R.id.rcvSongs;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcvSongs);
            if (recyclerView != null) {
                i = R.id.tvError;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvError);
                if (textView != null) {
                    return new ListContentBinding(constraintLayout, constraintLayout, linearLayoutCompat, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void initObservers() {
        OfflineViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // Null arguments and a missing ARG_PLAYLIST_ID key both give -1.
        viewModel.currentIndex = arguments == null ? -1 : arguments.getInt("ARG_PLAYLIST_ID", -1);
        // Registered before the playlistViewModel check, so this observer exists even when that
        // check throws. With the fragment as lifecycle owner, updates arrive only while it is
        // started and stop for good when it is destroyed.
        getViewModel().songsLiveData.observe(this, new OfflineObserver(this, 0));
        AddSongToPlaylistViewModel addSongToPlaylistViewModel = this.playlistViewModel;
        if (addSongToPlaylistViewModel != null) {
            // Second observer, on the shared query stream; any type other than 0 selects the
            // filtering branch.
            addSongToPlaylistViewModel.searchQueryLiveData.observe(this, new OfflineObserver(this, 1));
            // arguments: clicked view, position, song
            final class SongClickHandler extends Lambda implements Function3 {
                @Override
                public Object invoke(Object arg0, Object arg1, Object arg2) {
                    View view2 = (View) arg0;
                    ((Number) arg1).intValue();
                    Song item = (Song) arg2;
                    Checks.checkNotNullParameter(view2, "view");
                    Checks.checkNotNullParameter(item, "item");
                    OfflineViewModel viewModel2 = OfflinePlaylistFragment.this.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    Checks.checkNotNullParameter(item, "song");
                    // launchIO returns at once, so the click handler does not wait for
                    // AddOrRemoveSongSuspendLambda to finish.
                    CoroutineExtensionsKt.launchIO((scope, continuation) -> new AddOrRemoveSongSuspendLambda(item, viewModel2).invoke(continuation));
                    return Unit.INSTANCE;
                }

                SongClickHandler() {
                    super(3);
                }
            }
            // Replaces any earlier listener on the shared adapter; each click reads the view model
            // at click time.
            getAdapter().songClickListener = new SongClickHandler();
            return;
        }
        // Reached only when playlistViewModel is null, meaning initViewModel has not run yet.
        Checks.throwUninitializedPropertyAccessException("mActivityViewModel");
        throw null;
    }

    @Override
    public void setupRecyclerView() {
        ((ListContentBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((ListContentBinding) getBinding()).list.setAdapter(getAdapter());
    }

    @Override
    public void initViewModel() {
        FragmentActivity requireActivity = requireActivity();
        Checks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Scoped to the activity, so every fragment of that activity gets the same
        // AddSongToPlaylistViewModel and sees the same search query.
        this.playlistViewModel = new ViewModelProvider(requireActivity).get(AddSongToPlaylistViewModel.class);
    }

    @Override
    public void loadData() {
        OfflineViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // The work runs on an IO coroutine so it does not block the main thread.
        CoroutineExtensionsKt.launchIO((scope, continuation) -> new LoadAllSongInDeviceSuspendLambda(viewModel).invoke(continuation));
    }

    public final PlaylistAdapter getAdapter() {
        return (PlaylistAdapter) this.adapter.getValue();
    }

    public final OfflineViewModel getViewModel() {
        // The first call resolves the view model through ViewModelProducer; because that lazy is
        // unsynchronized, make the first call from one thread.
        return (OfflineViewModel) this.viewModel.getValue();
    }
}

/*
 * Shows the playback history as a list, backed by a lazily built SongListAdapter and a
 * Koin-resolved HistoryFragViewModel. setupViews attaches the list, subscribes to the history
 * state and the current song through FragmentObserver, and wires the adapter callbacks: a row
 * plays its song, show-more opens FairyHistoryAct, and the more button opens SongOptionsDialog
 * with HistoryOptionsListener. refreshContent and reloadData both hand runAction a job that
 * launches LoadAllSongInHistory through launchIO.
 */
package app.history;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.history.HistoryFragViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.LazyThreadSafetyMode;

import songoptions.SongOptionsDialog;

import alarm.BasePlayerFragment;
import alarm.SongListAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.binding.DeviceListInsideFragmentBinding;

import app.common.CoroutineExtensionsKt;

import app.media2.Song;

public final class HistoryFragment extends BasePlayerFragment {
    /**
     * Both lazies defer creation until the first getValue. viewModel uses
     * LazyThreadSafetyMode.NONE, which has no locking, so it must be first read from a single
     * thread.
     */
    public final Lazy adapter;
    public final Lazy viewModel;
    /**
     * The fragment itself is the lifecycle owner of both subscriptions; this flag stops later
     * setupViews calls from adding duplicate observers.
     */
    private boolean observing;

    public static final int ID;

    static {
        ID = 0;
    }

    public HistoryFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // ViewModelProvider2 resolves the view model with no qualifier, parameters or extras;
        // ownerProvider ties it to this fragment's store.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelProvider2(this,
                        null,
                        null,
                        ownerProvider,
                        null));
        adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    public void initData() {
    }

    /**
     * attachToParent is false, so group only supplies layout params and the root is not added to
     * it here.
     */
    public @NotNull
    ViewBinding createBinding(@NotNull LayoutInflater layoutInflater, @NonNull ViewGroup group) {
        return DeviceListInsideFragmentBinding.inflate(layoutInflater, group, false);
    }

    @Override
    public void setupViews() {
        // The base setup runs first. Orientation 1 in the layout manager below is
        // LinearLayoutManager.VERTICAL, not reversed.
        super.setupViews();
        ((DeviceListInsideFragmentBinding) getBinding()).songList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((DeviceListInsideFragmentBinding) getBinding()).songList.setAdapter(this.getAdapter());
        if (!this.observing) {
            this.getViewModel().historyState.observe(this, new FragmentObserver(this, 0));
        }

        final class SongSelectedHandler extends Lambda implements Function2 {

            @Override
            public Object invoke(Object position, Object item) {

                ((Number) position).intValue();
                Song song = (Song) item;

                // Only the tapped song is passed on to the inherited playSong.
                HistoryFragment.this.playSong(song);
                return Unit.INSTANCE;
            }

            public SongSelectedHandler() {
                super(2);
            }
        }
        this.getAdapter().onItemClick = new SongSelectedHandler();

        final class OpenHistoryHandler extends Lambda implements Function2 {

            @Override
            public Object invoke(Object position, Object item) {

                ((Number) position).intValue();
                Song song = (Song) item;
                HistoryFragment fragment = HistoryFragment.this;
                // The intent carries no extras, so FairyHistoryAct opens without the tapped song.
                Intent intent = new Intent(fragment.getHostActivity(), FairyHistoryAct.class);
                fragment.startActivity(intent);

                return Unit.INSTANCE;
            }

            public OpenHistoryHandler() {
                super(2);
            }
        }
        this.getAdapter().onShowMoreClick = new OpenHistoryHandler();

        final class SongOptionsHandler extends Lambda implements Function3 {

            @Override
            public Object invoke(Object viewArg, Object position, Object item) {

                View view = (View) viewArg;

                ((Number) position).intValue();

                Song song = (Song) item;

                HistoryFragment fragment = HistoryFragment.this;
                int id = HistoryFragment.ID;
                // The song goes in with the tag FROM_DEVICE_LIST. The listener keeps the dialog so
                // its add-to-playlist action can dismiss it.
                SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(song, "FROM_DEVICE_LIST");
                dialog.listener = new HistoryOptionsListener(fragment, dialog);
                // The child fragment manager ties the dialog's lifecycle to this fragment.
                dialog.show(fragment.getChildFragmentManager(), "Option");

                return Unit.INSTANCE;
            }

            public SongOptionsHandler() {
                super(3);
            }
        }
        this.getAdapter().onMoreClick = new SongOptionsHandler();

        // observing is set only here, after both checks, so the first call makes both
        // subscriptions and later calls make neither.
        if (!this.observing) {
            this.getViewModel().getCurrentSong2().observe(this, new FragmentObserver(this, 1));
            this.observing = true;
        }
    }

    public void initListeners() {
    }

    /**
     * The base class receives the same HistoryFragViewModel instance that getViewModel returns.
     */
    public PlayerViewModel getPlayerViewModel() {
        return this.getViewModel();
    }

    public RecyclerView getRecyclerView() {
        // This casts the base binding, so it is valid only after createBinding has produced the
        // view.
        RecyclerView recyclerView = ((DeviceListInsideFragmentBinding) this.getBinding()).songList;
        return recyclerView;
    }

    public final SongListAdapter getAdapter() {
        return (SongListAdapter) this.adapter.getValue();
    }

    public final HistoryFragViewModel getViewModel() {
        return (HistoryFragViewModel) this.viewModel.getValue();
    }

    @Override
    public void refreshContent() {
        final class LoadHistoryAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {

                int id = HistoryFragment.ID;
                HistoryFragViewModel model = HistoryFragment.this.getViewModel();
                CoroutineExtensionsKt.launchIO(new LoadAllSongInHistory(model));
                return Unit.INSTANCE;
            }

            public LoadHistoryAction() {
                super(0);
            }
        }

        // The inherited runAction receives the load job; reloadData below passes an identical one.
        this.runAction(new LoadHistoryAction());
    }

    public void reloadData() {
        final class RefreshHistoryAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {

                int id = HistoryFragment.ID;
                HistoryFragViewModel model = HistoryFragment.this.getViewModel();
                CoroutineExtensionsKt.launchIO(new LoadAllSongInHistory(model));
                return Unit.INSTANCE;
            }

            public RefreshHistoryAction() {
                super(0);
            }
        }

        // Same job as refreshContent, so both paths reload the whole history.
        this.runAction(new RefreshHistoryAction());
    }
}

/*
 * Screen that lists downloaded songs, built on PlayerFragment. The view model and SongListAdapter
 * are created lazily on first access. setupViews wires the RecyclerView to the adapter, observes
 * the view model's downloaded data, sends item taps to requestPermission, and opens a
 * SongOptionsDialog from the more button, with DownloadedSongListener handling its actions.
 * Reloads run LoadAllSongInDeviceRoutine through launchIO and are started from refreshList and
 * from a main-thread DownloadDataEvent subscription. onSongLoaded drops a song from the adapter
 * and shows a toast.
 */
package downloaded.ui;

import alarm.SongListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ListContainerBinding;
import app.common.CoroutineExtensionsKt;
import app.media2.Song;
import app.online.repository.ActionObserver;
import app.player.ui.PlayerFragment;
import songoptions.SongOptionsDialog;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded.DownloadedViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import events.DownloadDataEvent;


public final class DownloadedFragment extends PlayerFragment {

    public static final int defaultPosition = 0;

    /**
     * Resolved on the first getValue call, it holds the one DownloadedViewModel that every getter
     * and callback in this class uses.
     */
    public final Lazy viewModel$delegate;

    public final Lazy adapter$delegate;

    /**
     * Runs on the main thread. The event's contents are ignored, and each such event simply starts
     * a full reload of the song list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateDownloadData(final DownloadDataEvent event) {
        DownloadedViewModel model = getDownloadedViewModel();
        CoroutineExtensionsKt.launchIO(new LoadAllSongInDeviceRoutine(model));
    }

    /**
     * Shared factory passed to LazyKt.lazy. It builds the single SongListAdapter this fragment
     * keeps, once, on the first getAdapter call.
     */
    public static final class AdapterFactory extends Lambda implements Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        @Override
        public Object invoke() {
            return new SongListAdapter();
        }

        public AdapterFactory() {
            super(0);
        }
    }

    public DownloadedFragment() {
        // Both anonymous functions below capture this, so the Koin lookup runs against this
        // fragment.
        final Fragment $this$get$iv = this;
        final Function0 paramsBuilder$iv = new Function0() {
            @Override
            public Object invoke() {
                // The fragment is passed as both arguments, so it acts as store owner and as state
                // registry owner, which ties the view model's lifetime to this fragment.
                ViewModelOwner.Companion companion$iv = ViewModelOwner.Companion;
                return companion$iv.from($this$get$iv, $this$get$iv);
            }
        };
        // NONE skips locking, so the first getDownloadedViewModel call must come from a single
        // thread; concurrent first calls could each run the lookup. The view model is resolved
        // from Koin's root scope with no qualifier and no parameters.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return ScopeExtKt.getViewModel(ComponentCallbackExtKt.getKoin($this$get$iv).getScopeRegistry().getRootScope(), null, null, paramsBuilder$iv, Reflection.getOrCreateKotlinClass(DownloadedViewModel.class), null);
            }
        });
        // The single-argument lazy uses the default synchronized mode, unlike the view model
        // above.
        this.adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    /**
     * Looks up the three required children in the order lnError, rcvSongs, tvError. integerVal$iv
     * tracks the id being checked so the exception names the first one missing. For example, if
     * lnError is found but rcvSongs is not, the else branch sets it to rcvSongs and the message
     * ends with that resource's name.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_downloaded, container, false);
        // The inflated root must itself be a ConstraintLayout, or this cast throws. It is passed
        // twice to the binding constructor.
        ConstraintLayout $this$createViewBinding_u24lambda_u240 = (ConstraintLayout) root;
        int integerVal$iv = R.id.lnError;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.lnError);
        if (linearLayoutCompat != null) {
            int integerVal$iv2 = R.id.rcvSongs;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rcvSongs);
            if (recyclerView != null) {
                int integerVal$iv3 = R.id.tvError;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tvError);
                if (textView != null) {
                    return new ListContainerBinding((ConstraintLayout) root, $this$createViewBinding_u24lambda_u240, linearLayoutCompat, recyclerView, textView);
                }
                integerVal$iv = integerVal$iv3;
            } else {
                integerVal$iv = integerVal$iv2;
            }
        }
        StringBuilder sb = new StringBuilder();
        String resourceName = root.getResources().getResourceName(integerVal$iv);
        throw new NullPointerException(sb.append("Missing required view with ID: ").append(resourceName).toString());
    }

    /**
     * The list gets a vertical, non-reversed layout manager and the lazily built adapter first.
     * Only then is the view model's downloaded data observed, with this fragment as lifecycle
     * owner and as the ActionObserver argument.
     */
    @Override
    public void setupViews() {
        ((ListContainerBinding) getViewBinding()).list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((ListContainerBinding) getViewBinding()).list.setAdapter(getAdapter());
        getDownloadedViewModel().downloaded.observe(this, new ActionObserver(this));
        // The bridge method unboxes the position and casts the item, then delegates. Only the song
        // is used; the position is ignored.
        getAdapter().onItemClick = new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke(((Number) obj).intValue(), (Song) obj2);
                return Unit.INSTANCE;
            }

            public void invoke(int position, Song item) {
                requestPermission(item);
            }
        };
        // Each tap builds a fresh options dialog tagged FROM_DOWNLOADED and a new
        // DownloadedSongListener holding that dialog. The dialog is then shown in the child
        // fragment manager under the tag Option.
        getAdapter().onMoreClick = new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return onOptionsClick((View) obj, ((Number) obj2).intValue(), (Song) obj3);
            }

            public Unit onOptionsClick(View view, int index, Song item) {
                SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(item, "FROM_DOWNLOADED");
                DownloadedFragment fragment = DownloadedFragment.this;
                dialog.listener = new DownloadedSongListener(fragment, dialog);
                dialog.show(fragment.getChildFragmentManager(), "Option");
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Hands the reload to runWhenReady instead of launching it at once, unlike
     * onUpdateDownloadData, which launches directly.
     */
    @Override
    public void refreshList() {
        runWhenReady(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DownloadedViewModel model = getDownloadedViewModel();
                CoroutineExtensionsKt.launchIO(new LoadAllSongInDeviceRoutine(model));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Gives the base class the same DownloadedViewModel instance, so player actions and list
     * loading share one view model.
     */
    @Override
    public PlayerViewModel getViewModel() {
        return getDownloadedViewModel();
    }

    /**
     * Ignores the song and only shows the failed-delete-permission toast.
     */
    @Override
    public void onSongSelected(Song item) {
        String string = getString(R.string.fairy_fail_delete_permission);
        showToast(string);
    }

    /**
     * Removes the song from the adapter before showing the deleted toast, so the list updates
     * without a full reload.
     */
    @Override
    public void onSongLoaded(Song item) {
        getAdapter().removeSong(item);
        String string = getString(R.string.fairy_deleted);
        showToast(string);
    }

    @Override
    public void releaseResources() {
    }

    public final SongListAdapter getAdapter() {
        return (SongListAdapter) this.adapter$delegate.getValue();
    }

    public final DownloadedViewModel getDownloadedViewModel() {
        return (DownloadedViewModel) this.viewModel$delegate.getValue();
    }
}

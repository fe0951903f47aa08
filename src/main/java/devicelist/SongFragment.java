/*
 * Shows the device's songs in a vertical list and turns taps on the list into playback, an options
 * sheet or the full device screen. The view model comes lazily from Koin and is also the player
 * view model that the base class drives. The adapter is also created lazily, and the list and its
 * loading skeleton share it. setupViews needs the fragment's view to exist, because it observes
 * the songs and the current song on the view lifecycle. refreshContent passes the reload to the
 * view model through the base class's runAction.
 */
package devicelist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.devicelist.DeviceListInsideViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import alarm.BasePlayerFragment;
import alarm.SongListAdapter;
import app.binding.DeviceListInsideFragmentBinding;
import app.media2.Song;
import app.online.repository.ActionObserver;
import app.online.repository.StateObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import shimmer.LoadingCallback;
import songoptions.SongOptionsDialog;

/**
 * The songs-on-the-device page of the main screen: the newest songs of the device, a tap plays one,
 * its more icon opens its options, and "show more" opens the device screen with all of them.
 */
public final class SongFragment extends BasePlayerFragment {
    /**
     * Resolved from Koin's view-model store for this fragment on first use; mode NONE takes no
     * lock, so the first access must not race across threads.
     */
    public final Lazy<DeviceListInsideViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (DeviceListInsideViewModel) ViewModelStoreOwnerExtKt.getViewModel(this, null,
                    Reflection.getOrCreateKotlinClass(DeviceListInsideViewModel.class), null));
    /**
     * One adapter per fragment, made on first use; setupViews gives this same instance to the list
     * and to the skeleton config.
     */
    public final Lazy<SongListAdapter> adapterLazy = LazyKt.lazy(SongListAdapter::new);

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return DeviceListInsideFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The cast depends on createBinding having made a DeviceListInsideFragmentBinding.
        return ((DeviceListInsideFragmentBinding) getBinding()).songList;
    }

    @Override
    public PlayerViewModel getPlayerViewModel() {
        return getViewModel();
    }

    public final DeviceListInsideViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public final SongListAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void setupViews() {
        RecyclerView list = getRecyclerView();
        // Vertical and not reversed, so the adapter's first song shows at the top.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        list.setAdapter(getAdapter());
        LoadingCallback.SkeletonAdapterConfigBuilder skeleton = new LoadingCallback.SkeletonAdapterConfigBuilder(list);
        skeleton.adapter = getAdapter();
        // The skeleton is built over the same list and adapter, and its built config goes to the
        // StateObserver below together with the songs' state.
        skeleton.itemLayoutId = R.layout.layout_default_item_skeleton;
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, and
        // it keeps observers from piling up when the view is recreated.
        getViewModel().getSongs().observe(getViewLifecycleOwner(), new StateObserver(this, skeleton.build()));
        getViewModel().getCurrentSong2().observe(getViewLifecycleOwner(), new ActionObserver(this));
        // The adapter's callbacks are Kotlin function types, so each lambda must return
        // Unit.INSTANCE.
        getAdapter().onItemClick = (position, item) -> {
            playSong((Song) item);
            return Unit.INSTANCE;
        };
        getAdapter().onShowMoreClick = (position, item) -> {
            startActivity(new Intent(getHostActivity(), FairyDeviceAct.class));
            return Unit.INSTANCE;
        };
        getAdapter().onMoreClick = (view, position, song) -> {
            SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(song, "FROM_DEVICE_LIST");
            // The listener is set before show so that rows tapped in the sheet reach this page;
            // with no listener, a row only closes the sheet.
            dialog.listener = new SongOptionsListener(this, dialog);
            // Using the child fragment manager ties the sheet to this fragment rather than to the
            // host activity.
            dialog.show(getChildFragmentManager(), "Option");
            return Unit.INSTANCE;
        };
    }

    @Override
    public void refreshContent() {
        // The reload goes through the base class's runAction instead of calling the view model
        // directly.
        runAction(() -> {
            getViewModel().loadAllSongInDevice();
            return Unit.INSTANCE;
        });
    }
}

/*
 * Shows the downloads in progress and forwards the user's pause, resume and delete taps to
 * DownloadService as intents. The adapter and DownloadingViewModel are created lazily on first
 * use. setupViews binds the RecyclerView, observes the view model's mutableDownloading with
 * ActionObserver and installs the row listener. Reloads are handed to launchIO as a
 * RefreshDataRoutine, either through refreshList or whenever a DownloadEvent arrives. Each service
 * intent carries a one-item list under extra_download_info and an action code under extra_action.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.downloadmanager.service.DownloadService;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloading.DownloadingViewModel;

import app.binding.FrameListBinding;
import app.common.CoroutineExtensionsKt;
import app.dialog.CommonDialog;
import app.download.DownloadEvent;
import app.download.model.DownloadItem;
import app.online.repository.ActionObserver;
import app.player.ui.PlayerFragment;

import data.room.DownloadingItemDB;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import app.loader.Checks;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SongListFragment extends PlayerFragment {
    public static final int INITIAL_ACTION = 0;
    public final Lazy viewModel;
    /**
     * Built on the first getAdapter call by AdapterFactory, using Kotlin's default synchronized
     * lazy mode.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);


    public SongListFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so getViewModel4 must only be called from one
        // thread. Koin resolution is deferred until that first call rather than done at
        // construction.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, ownerProvider, null));
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_downloading, container, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        // i tracks the id being looked up, so the exception below names the first view that was
        // missing.
        int i = R.id.rcvDownloading;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcvDownloading);
        if (recyclerView != null) {
            i = R.id.tvError;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvError);
            if (textView != null) {
                return new FrameListBinding(frameLayout, frameLayout, recyclerView, textView);
            }
        }
        String name = inflate.getResources().getResourceName(i);
        // A missing view means the layout does not match this binding. Failing here keeps a null
        // list or error view from reaching setupViews.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void setupViews() {
        FrameListBinding binding = (FrameListBinding) getViewBinding();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(getAdapter());
        // Item animations are turned off, so frequent progress updates redraw rows in place
        // without change animations.
        binding.list.setItemAnimator(null);
        // Passing the fragment as owner ties delivery of these updates to its lifecycle.
        getViewModel4().mutableDownloading.observe(this, new ActionObserver(this));
        getAdapter().listener = new DownloadAdapter.DownloadActionListener() {
            @Override
            public void onPause(app.download.model.DownloadItem data) {
                Checks.checkParameter(data, "data");
                Context context = getContext();

                // The service takes a list, so even a single item is wrapped. Action code 2 goes
                // with pause, and with no context the tap is dropped.
                ArrayList<DownloadItem> downloadInfos2 = CollectionsKt.arrayListOf(data);
                Checks.checkParameter(downloadInfos2, "downloadInfos");
                if (context != null) {
                    Intent intent2 = new Intent(context, DownloadService.class);
                    intent2.putExtra("extra_action", 2);
                    intent2.putParcelableArrayListExtra("extra_download_info", downloadInfos2);
                    context.startService(intent2);
                }
            }

            @Override
            public void onRemove(app.download.model.DownloadItem data) {
                Checks.checkParameter(data, "data");
                // requireContext throws if the fragment is detached, whereas onPause and onResume
                // use getContext and skip the request instead.
                Context context = requireContext();
                Checks.checkExpression(context, "requireContext()");
                CommonDialog dialog = new CommonDialog(context, false, 2, null);
                String confirm = getString(R.string.fairy_common_confirm);
                String delete = getString(R.string.fairy_do_you_want_to_delete_this_items);
                String close = getString(R.string.fairy_common_cancel);
                // Nothing is deleted here. DeleteDownloadAction sends the delete intent only when
                // the dialog runs it, and EmptyAction is the no-op alternative.
                dialog.setup(new DeleteDownloadAction(SongListFragment.this, data), EmptyAction.INSTANCE, delete, null, close, confirm);
            }

            @Override
            public void onResume(app.download.model.DownloadItem data) {
                Checks.checkParameter(data, "data");
                Context context = getContext();
                ArrayList downloadInfos2 = CollectionsKt.arrayListOf(data);
                Checks.checkParameter(downloadInfos2, "downloadInfos");
                if (context != null) {
                    Intent intent2 = new Intent(context, DownloadService.class);
                    // Code 3 goes with resume; otherwise the intent is built as in onPause.
                    intent2.putExtra("extra_action", 3);
                    intent2.putParcelableArrayListExtra("extra_download_info", downloadInfos2);
                    context.startService(intent2);
                }
            }
        };
    }

    @Override
    public void refreshList() {
        DownloadingViewModel model = getViewModel4();
        Objects.requireNonNull(model);
        // The reload is handed to launchIO as a RefreshDataRoutine bound to the current view
        // model, so this method returns at once.
        CoroutineExtensionsKt.launchIO(new RefreshDataRoutine(model));
    }

    @Override
    public PlayerViewModel getViewModel() {
        // Exposes the same lazily built DownloadingViewModel under the PlayerViewModel type the
        // base class asks for.
        return getViewModel4();
    }

    @Override
    public void releaseResources() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateDownloadData(DownloadEvent event) {
        Checks.checkParameter(event, "event");
        DownloadingItemDB data = event.item;
        if (data != null) {
            data.toString();
        }

        StackTraceElement element = new Throwable().getStackTrace()[1];
        DownloadingViewModel model = getViewModel4();
        Objects.requireNonNull(model);
        CoroutineExtensionsKt.launchIO(new RefreshDataRoutine(model));
    }

    public final DownloadAdapter getAdapter() {
        return (DownloadAdapter) adapter.getValue();
    }

    public final DownloadingViewModel getViewModel4() {
        // The first call resolves the view model through ViewModelCreator, and later calls return
        // the same instance.
        return (DownloadingViewModel) viewModel.getValue();
    }
}

/*
 * Gives each main-screen page a fixed lifecycle. onCreate subscribes to EventBus and onDestroy
 * unsubscribes; onCreateView asks the subclass for its binding; onViewCreated runs setupViews,
 * starts watching the player view model, then loads content. The player's current song and loading
 * flag set the list's bottom padding and call onPlayerShown or onPlayerHidden.
 * DownloadFinishedEvent and onResume both trigger reloads. Subclasses supply the binding, list and
 * view model and override only the hooks they need.
 */
package alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.BaseActivity;
import app.common.ToastDuration;
import app.common.Toasts;
import app.media2.Song;
import app.model.DownloadFinishedEvent;
import kotlin.jvm.functions.Function0;

/**
 * Base of the pages of the main screen: inflates the page's binding, sets up its views, loads its
 * content, reloads it after a download finished, and keeps its list clear of the mini player while
 * the player is shown.
 */
public abstract class BasePlayerFragment extends Fragment {
    /**
     * Stays null until onCreateView; the download handler checks it because the bus delivers
     * events from onCreate on.
     */
    public ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * The list whose bottom padding setListBottomPadding changes; the observers call it only after
     * the view exists.
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * Used from onViewCreated and playSong, so it must return a view model by the time the view is
     * created.
     */
    public abstract PlayerViewModel getPlayerViewModel();

    /**
     * Loads (or reloads) the page's content.
     */
    public abstract void refreshContent();

    public void setupViews() {
    }

    public void onPlayerShown() {
    }

    public void onPlayerHidden() {
    }

    /**
     * Runs each time the page is resumed, that is shown: reloads the page by default.
     */
    public void onResumed() {
        reloadData();
    }

    public void onDestroyed() {
    }

    /**
     * Reloads the page when it is shown again; pages that need it fill this in.
     */
    public void reloadData() {
    }

    public final ViewBinding getBinding() {
        return binding;
    }

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final void showMessage(String message) {
        Toasts.Companion.showText(requireContext(), message, ToastDuration.SHORT);
    }

    /**
     * Plays the song now, through the page's player view model.
     */
    public final void playSong(Song song) {
        getPlayerViewModel().playNewMedia(song);
    }

    /**
     * Runs the action through the host screen, which first makes sure the storage permission is
     * granted.
     */
    public final void runAction(Function0<?> action) {
        // If the host is not a BaseActivity, or is null while detached, the action runs at once
        // with no permission request.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).runAction(action);
        } else {
            action.invoke();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the page subscribed while its view
        // is destroyed and rebuilt.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order: views are set up first, then the observers attach, then refreshContent loads the
        // content.
        setupViews();
        // A current song means the mini player is shown under the pages; a loading flag set to
        // true means it was hidden.
        getPlayerViewModel().getCurrentSong().observe(getViewLifecycleOwner(), song -> {
            // A null song is ignored, so clearing the song alone never removes the padding; only
            // the loading flag does that.
            if (song != null) {
                setListBottomPadding(getResources().getDimensionPixelSize(R.dimen.main_mini_player_height));
                onPlayerShown();
            }
        });
        // Both observers are tied to the view lifecycle, so they stop with the view and are not
        // added twice when the view is rebuilt.
        getPlayerViewModel().getLoading().observe(getViewLifecycleOwner(), hidden -> {
            if (Boolean.TRUE.equals(hidden)) {
                setListBottomPadding(0);
                onPlayerHidden();
            }
        });
        refreshContent();
    }

    public final void setListBottomPadding(int bottom) {
        RecyclerView list = getRecyclerView();
        // With clipping off, rows scroll through the padded strip under the mini player, while the
        // last row can still scroll clear of it.
        list.setClipToPadding(false);
        // Only the bottom changes; the left, top and right keep the padding the layout gave them.
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bottom);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFinished(DownloadFinishedEvent event) {
        if (binding != null) {
            refreshContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResumed is the overridable hook; by default it calls reloadData, which does nothing
        // until a page fills it in.
        onResumed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        onDestroyed();
    }
}

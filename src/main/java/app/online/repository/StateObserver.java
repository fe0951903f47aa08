/*
 * Drives loading, list and empty-state UI from LiveData emissions through one Observer class whose
 * behaviour is picked by a type code set in its constructor. Most cases receive a Resource and use
 * its status. LOADING clears the screen's adapter and shows a shimmer through the LoadingCallback.
 * SUCCESS hides the shimmer, fills the adapter and, on some screens, updates a count title or an
 * empty message. ERROR only hides the shimmer. Cases 1 and 2 wrap another observer and pass a
 * value on only when the event's pending flag can be consumed, so each pending value is delivered
 * once.
 */
package app.online.repository;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory.FairyHistoryAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairysuggestion.FairySearchMusicAct;

import java.util.ArrayList;
import java.util.List;

import album.AlbumFragment;
import app.binding.PlaylistBinding;
import app.binding.RecyclerEditBinding;
import app.binding.RecyclerListBinding;
import app.binding.SearchBinding;
import app.common.ContextExtensionsKt;
import app.common.ViewExtensionKt;
import app.repository.SingleEventLiveData;
import app.repository.SingleLiveEvent;
import devicelist.SongFragment;
import app.model.Resource;
import app.search.SongList;
import search2.ResultAdapter;
import shimmer.LoadingCallback;

/**
 * All three fields are final and set only by the constructors, so one instance always runs one
 * branch against one pair of objects.
 */
public final class StateObserver implements Observer {
    /**
     * Branch selector for onChanged. The constructors set 0 to 7, and 7 reaches the default
     * branch.
     */
    public final int type;
    /**
     * A screen or an event LiveData, depending on type. The cast in onChanged throws if it does
     * not match.
     */
    public final Object target;
    /**
     * A LoadingCallback for the list cases, or the wrapped Observer for cases 1 and 2.
     */
    public final Object listener;

    /**
     * Each emission is cast to Resource in every case except 1 and 2, which pass it on untouched.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0: {
                OnlinePlaylistFragment fragment = (OnlinePlaylistFragment) target;
                LoadingCallback callback = (LoadingCallback) listener;
                Resource resource = (Resource) p0;
                List songs = (List) resource.data;
                // Null data becomes an empty list, so SUCCESS with no data shows the empty message
                // instead of failing on size or isEmpty.
                if (songs == null) {
                    songs = new ArrayList<>();
                }
                switch (resource.status) {
                    // The container and the old rows are hidden before the shimmer starts, so
                    // stale results do not show under the loading effect.
                    case LOADING: {
                        LinearLayoutCompat lnError = ((PlaylistBinding) fragment.getBinding()).container;
                        ViewExtensionKt.hide(lnError);
                        fragment.getAdapter().clearData();
                        callback.showShimmer();
                        break;
                    }
                    case SUCCESS:
                        callback.hideShimmer();
                        fragment.getAdapter().setData(songs);
                        // With no results the container is shown, and its title says whether the
                        // network is down or the result was simply empty.
                        if (songs.isEmpty()) {
                            View lnError = ((PlaylistBinding) fragment.getBinding()).container;
                            lnError.setVisibility(View.VISIBLE);
                            Context context = fragment.getContext();
                            // A null context, as when the fragment is not attached, is treated as
                            // offline, so the disconnect text is chosen without checking the
                            // network.
                            if (context != null ? !ContextExtensionsKt.isNetworkAvailable(context) : true) {
                                ((PlaylistBinding) fragment.getBinding()).titleText.setText(R.string.fairy_internet_disconnect);
                                // This break leaves the switch early, so the disconnect text is
                                // not overwritten by the empty-progress text.
                                break;
                            }
                            ((PlaylistBinding) fragment.getBinding()).titleText.setText(R.string.fairy_empty_progress);
                        }
                        break;
                    // Only the shimmer is hidden. The adapter and the container keep whatever
                    // state the last LOADING or SUCCESS left.
                    case ERROR:
                        callback.hideShimmer();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 1: {
                SingleLiveEvent event = (SingleLiveEvent) target;
                Observer observer = (Observer) listener;
                // compareAndSet reads and clears the flag in one atomic step, so a pending value
                // is forwarded once. If two wrappers watch one pending event, the first forwards
                // it and the second sees false and drops it. A value emitted while the flag is
                // false is dropped too.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(p0);
                }
                return;
            }
            case 2: {
                SingleEventLiveData event = (SingleEventLiveData) target;
                Observer observer = (Observer) listener;
                // Same one-shot rule as case 1, applied to the other event class.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(p0);
                }
                return;
            }
            case 3: {
                FairyDeviceAct activity = (FairyDeviceAct) target;
                LoadingCallback callback = (LoadingCallback) listener;
                Resource resource = (Resource) p0;
                List files = (List) resource.data;
                if (files == null) {
                    files = new ArrayList<>();
                }
                switch (resource.status) {
                    case LOADING:
                        activity.getAdapter().clearData();
                        callback.showShimmer();
                        break;
                    case SUCCESS:
                        callback.hideShimmer();
                        activity.getAdapter().setData(files);
                        ((RecyclerListBinding) activity.getBinding()).tvSecond.setText(activity.getString(R.string.fairy_device) + "(" + files.size() + ")");
                        break;
                    case ERROR:
                        callback.hideShimmer();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 4: {
                FairyHistoryAct activity = (FairyHistoryAct) target;
                LoadingCallback callback = (LoadingCallback) listener;
                Resource resource = (Resource) p0;
                List history = (List) resource.data;
                if (history == null) {
                    history = new ArrayList<>();
                }
                switch (resource.status) {
                    case LOADING:
                        activity.getAdapter().clearData();
                        callback.showShimmer();
                        break;
                    case SUCCESS:
                        callback.hideShimmer();
                        activity.getAdapter().setData(history);
                        ((RecyclerEditBinding) activity.getBinding()).tvTitle
                                .setText(activity.getString(R.string.fairy_title_screen_history) + " (" + history.size() + ")");
                        break;
                    case ERROR:
                        callback.hideShimmer();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 5: {
                AlbumFragment fragment = (AlbumFragment) target;
                LoadingCallback callback = (LoadingCallback) listener;
                Resource resource = (Resource) p0;
                List songs = (List) resource.data;
                if (songs == null) {
                    songs = new ArrayList<>();
                }
                switch (resource.status) {
                    case LOADING:
                        fragment.getAdapter().clearData();
                        callback.showShimmer();
                        break;
                    case SUCCESS:
                        // Here rows are set before the shimmer is hidden, while the other list
                        // cases hide it first.
                        fragment.getAdapter().setData(songs);
                        callback.hideShimmer();
                        break;
                    case ERROR:
                        callback.hideShimmer();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 6: {
                SongFragment fragment = (SongFragment) target;
                LoadingCallback callback = (LoadingCallback) listener;
                Resource resource = (Resource) p0;
                List songs = (List) resource.data;
                if (songs == null) {
                    songs = new ArrayList<>();
                }
                switch (resource.status) {
                    case LOADING:
                        fragment.getAdapter().clearData();
                        callback.showShimmer();
                        break;
                    case SUCCESS:
                        callback.hideShimmer();
                        fragment.getAdapter().setData(songs);
                        break;
                    case ERROR:
                        callback.hideShimmer();
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                FairySearchMusicAct activity = (FairySearchMusicAct) target;
                LoadingCallback callback = (LoadingCallback) listener;
                Resource resource = (Resource) p0;
                // The data is cast to SongList and held as an ArrayList, so any other data type
                // throws ClassCastException.
                ArrayList songs = (SongList) resource.data;
                if (songs == null) {
                    songs = new ArrayList<>();
                }
                switch (resource.status) {
                    case LOADING:
                        activity.getSearchAdapter().clearData();
                        callback.showShimmer();
                        break;
                    case SUCCESS: {
                        callback.hideShimmer();
                        ResultAdapter adapter = activity.getSearchAdapter();
                        // Remove the null placeholder item, if any
                        if (adapter.items.contains(null)) {
                            adapter.items.remove(null);
                            adapter.notifyItemRemoved(adapter.getItemCount());
                        }
                        // The results are set after the placeholder is removed, so it does not
                        // remain among the new rows.
                        activity.getSearchAdapter().setData(songs);
                        if (songs.isEmpty()) {
                            View lnError = ((SearchBinding) activity.getBinding()).container;
                            lnError.setVisibility(View.VISIBLE);
                            // The activity is itself a Context, so unlike case 0 no null check is
                            // needed before testing the network.
                            if (!ContextExtensionsKt.isNetworkAvailable(activity)) {
                                ((SearchBinding) activity.getBinding()).textOne.setText(R.string.fairy_internet_disconnect);
                                break;
                            }
                            ((SearchBinding) activity.getBinding()).textOne.setText(R.string.fairy_empty_progress);
                        }
                        break;
                    }
                    case ERROR:
                        callback.hideShimmer();
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Case 0: an online playlist search.
     */
    public StateObserver(OnlinePlaylistFragment onlinePlaylistFragment, LoadingCallback callback) {
        this.type = 0;
        this.target = onlinePlaylistFragment;
        this.listener = callback;
    }

    /**
     * Case 1 wraps observer so it only receives values while the event is pending.
     */
    public StateObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.type = 1;
        this.target = singleLiveEvent;
        this.listener = observer;
    }

    /**
     * Case 2 is the same one-shot wrapper for the other event class.
     */
    public StateObserver(SingleEventLiveData singleEventLiveData, Observer observer) {
        this.type = 2;
        this.target = singleEventLiveData;
        this.listener = observer;
    }

    /**
     * Case 3: the device file list with a count in its title.
     */
    public StateObserver(FairyDeviceAct fairyDeviceAct, LoadingCallback callback) {
        this.type = 3;
        this.target = fairyDeviceAct;
        this.listener = callback;
    }

    /**
     * Case 4: the history list with a count in its title.
     */
    public StateObserver(FairyHistoryAct fairyHistoryAct, LoadingCallback callback) {
        this.type = 4;
        this.target = fairyHistoryAct;
        this.listener = callback;
    }

    /**
     * Case 5: album songs, with no empty message.
     */
    public StateObserver(AlbumFragment fragment, LoadingCallback callback) {
        this.type = 5;
        this.target = fragment;
        this.listener = callback;
    }

    /**
     * Case 6: device songs, with no empty message.
     */
    public StateObserver(SongFragment fragment, LoadingCallback callback) {
        this.type = 6;
        this.target = fragment;
        this.listener = callback;
    }

    /**
     * Case 7 reaches the default branch: search results with a placeholder row and an empty
     * message.
     */
    public StateObserver(FairySearchMusicAct fairySearchMusicAct, LoadingCallback callback) {
        this.type = 7;
        this.target = fairySearchMusicAct;
        this.listener = callback;
    }
}

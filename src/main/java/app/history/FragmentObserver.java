/*
 * LiveData observer for HistoryFragment in which kind picks the handler. Kind 0 renders the
 * history list Resource into the adapter, and every other kind shows a short toast when a Resource
 * arrives with data.
 */
package app.history;

import androidx.lifecycle.Observer;

import com.veldetro.eto.mixidownloader.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Resource;
import app.model.ResourceStatus;

import app.common.ToastDuration;
import app.common.Toasts;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final HistoryFragment owner;

    @Override
    public final void onChanged(Object value) {
        // HistoryFragment.setupViews registers kind 0 on historyState and kind 1 on
        // getCurrentSong2; any nonzero kind takes the default branch.
        switch(kind) {
            case 0: {
                HistoryFragment fragment;
                fragment = this.owner;
                Resource listResource = (Resource) value;
                int id = HistoryFragment.ID;
                List songs = (List) listResource.data;
                // A null payload becomes an empty list, so SUCCESS without data clears the adapter
                // instead of passing null.
                if (songs == null) {
                    songs = new ArrayList();
                }

                switch (listResource.status) {
                    case SUCCESS: {
                        fragment.getAdapter().setData(songs);
                        return;
                    }
                    // There is no break, but this is the last case. Any status other than SUCCESS
                    // and LOADING leaves the adapter unchanged.
                    case LOADING: {
                        fragment.getAdapter().showLoading();
                    }
                }
                return;
            }
            default: {
                HistoryFragment fragment;
                fragment = this.owner;
                Resource resource = (Resource) value;
                int id = HistoryFragment.ID;
                // Only a non-null payload shows the toast, so a null value shows nothing.
                if (resource.data != null) {
                    Toasts.Companion.showText(fragment.getContext(), fragment.getString(R.string.fairy_one_song_added_to_queue), ToastDuration.SHORT);
                }
            }
        }
    }

    public FragmentObserver(HistoryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}

/*
 * Observes a Resource holding a list of songs and updates the album screen for each status.
 * LOADING shows placeholders in the adapter and the shimmer. SUCCESS hides the shimmer, fills the
 * adapter and writes the title with the song count. ERROR only hides the shimmer, so the list
 * keeps whatever it showed before.
 */
package app.album;

import androidx.lifecycle.Observer;

import app.binding.SearchListBinding;
import app.loader.Checks;
import app.model.Resource;
import app.model.ResourceStatus;
import shimmer.LoadingCallback;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the album's songs and their count as the loading state changes.
 */
public final class AlbumStateObserver implements Observer {
    public final FairyDetailAlbumAct activity;
    public final LoadingCallback loader;
    /**
     * Fixed at construction, so the header always shows this title with the current count.
     */
    public final String title;

    public AlbumStateObserver(FairyDetailAlbumAct activity, LoadingCallback loader, String title) {
        this.activity = activity;
        this.loader = loader;
        this.title = title;
    }

    @Override
    public void onChanged(Object obj) {
        Resource result = (Resource) obj;
        FairyDetailAlbumAct activity = this.activity;
        LoadingCallback loader = this.loader;
        String title = this.title;

        Checks.checkNotNullParameter(activity, "this$0");
        List data = (List) result.data;
        // Null data becomes an empty list, so a SUCCESS without data clears the adapter and shows
        // a count of 0.
        List results = data == null ? (List) (new ArrayList()) : data;

        switch (result.status) {
            case LOADING -> {
                activity.getSongAdapter().showLoading();
                loader.showShimmer();
            }
            case SUCCESS -> {
                loader.hideShimmer();
                activity.getSongAdapter().setData(results);
                SearchListBinding binding = (SearchListBinding) activity.getBinding();
                // For example, a title of "Hits" with 12 songs shows "Hits (12)".
                binding.tvSecond.setText(title + " (" + results.size() + ")");
            }
            case ERROR -> {
                loader.hideShimmer();
            }
        }
    }
}

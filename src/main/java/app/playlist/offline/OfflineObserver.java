/*
 * Receives LiveData updates for the offline playlist screen and acts on them according to type.
 * With 0 it pushes a song list resource into the fragment's adapter. With any other value it
 * filters the view model's songList by a search query and posts the result as a new SUCCESS
 * resource. The fragment creates one instance of each kind in initObservers, and both share that
 * fragment's adapter and view model.
 */
package app.playlist.offline;

import androidx.lifecycle.Observer;

import app.loader.Checks;
import app.media2.Song;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist.fairyoffline.OfflineViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.Resource;
import app.model.ResourceStatus;

import kotlin.text.StringsKt;

public final class OfflineObserver implements Observer {
    // 0: song list updates, anything else: search query updates
    public final int type;
    public final OfflinePlaylistFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ArrayList arrayList;
        boolean z;
        switch (type) {
            case 0:
                OfflinePlaylistFragment offlinePlaylistFragment = fragment;
                Resource resource = (Resource) obj;
                OfflinePlaylistFragment.Companion companion = OfflinePlaylistFragment.Companion;
                Checks.checkNotNullParameter(offlinePlaylistFragment, "this$0");
                List data = (List) resource.data;
                // A resource with no data clears the list instead of keeping the songs shown
                // before.
                List list = data == null ? new ArrayList<>() : data;
                offlinePlaylistFragment.getAdapter().setData(list);
                return;
            default:
                OfflinePlaylistFragment offlinePlaylistFragment2 = fragment;
                String str = (String) obj;
                OfflinePlaylistFragment.Companion companion2 = OfflinePlaylistFragment.Companion;
                Checks.checkNotNullParameter(offlinePlaylistFragment2, "this$0");
                OfflineViewModel viewModel = offlinePlaylistFragment2.getViewModel();
                Checks.checkNotNullExpressionValue(str, "query");
                Objects.requireNonNull(viewModel);
                // The query is acted on only while isLoading is true; otherwise the update is
                // dropped and nothing is posted.
                if (viewModel.isLoading) {
                    // A blank query, such as "" or "   ", posts the full songList unchanged.
                    if (StringsKt.isBlank(str)) {
                        arrayList = viewModel.songList;
                    } else {
                        Iterable iterable = viewModel.songList;
                        ArrayList arrayList3 = new ArrayList<>();
                        // keep songs whose title or subtitle contains the query, ignoring case
                        for (Object obj2 : iterable) {
                            Song song = (Song) obj2;
                            // Example: query "LOVE" matches the title "Lovely Day", since both
                            // sides are lowercased to "love" and "lovely day" before the substring
                            // test.
                            if (StringsKt.contains(song.getTitle().toLowerCase(), str.toLowerCase(), false)) {
                                z = true;
                            } else {
                                String subtitle = song.getSubtitle();
                                // A song with a null subtitle is kept only if its title already
                                // matched.
                                if (subtitle == null) {
                                    z = false;
                                } else {
                                    z = StringsKt.contains(subtitle.toLowerCase(), str.toLowerCase(), false);
                                }
                            }
                            if (z) {
                                arrayList3.add(obj2);
                            }
                        }
                        arrayList = arrayList3;
                    }
                    // postValue may be called from any thread and LiveData delivers on the main
                    // thread; if a second post arrives before delivery, only the newer list is
                    // seen.
                    viewModel.mutableSongsLiveData.postValue(new Resource<>(ResourceStatus.SUCCESS, arrayList, null));
                }
                return;
        }
    }

    /**
     * The fragment reference is held for the observer's whole lifetime and read on every update.
     */
    public OfflineObserver(OfflinePlaylistFragment offlinePlaylistFragment, int i) {
        this.type = i;
        this.fragment = offlinePlaylistFragment;
    }
}

/*
 * Observer shared by three LiveData streams of the playlist fragment, with the variant picking how
 * a new value is handled. Variant 0 pushes a loaded list into the fragment's adapter. Variant 1
 * reports how many songs were queued. Any other variant shows a playlist-deleted message.
 */
package app.playlist3;

import app.base.BaseRecyclerAdapter;

import androidx.lifecycle.Observer;

import com.veldetro.eto.mixidownloader.R;

import app.model.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistObserver implements Observer {
    public final int variant;
    public final PlaylistInsideMainFragment owner;

    public PlaylistObserver(PlaylistInsideMainFragment playlistInsideMainFragment, int i) {
        this.variant = i;
        this.owner = playlistInsideMainFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Each variant casts the value to its own type, so a variant attached to a stream of
        // another type fails with ClassCastException.
        switch (this.variant) {
            case 0:
                PlaylistInsideMainFragment playlistInsideMainFragment = this.owner;
                Resource resource = (Resource) t;
                int i = PlaylistInsideMainFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(playlistInsideMainFragment, "this$0");
                BaseRecyclerAdapter adapter = playlistInsideMainFragment.getAdapter();
                List list = (List) resource.data;
                // A resource with no data clears the list rather than leaving the old rows shown.
                if (list == null) {
                    list = new ArrayList();
                }
                adapter.setData(list);
                return;
            case 1:
                PlaylistInsideMainFragment playlistInsideMainFragment2 = this.owner;
                Integer num = (Integer) t;
                int i2 = PlaylistInsideMainFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(playlistInsideMainFragment2, "this$0");
                // Builds the count, a space, then the queued text; for example 3 gives "3 "
                // followed by that string.
                StringBuilder sb = new StringBuilder();
                sb.append(num);
                sb.append(' ');
                sb.append(playlistInsideMainFragment2.getString(R.string.fairy_multi_song_added_to_queue));
                playlistInsideMainFragment2.showMessage(sb.toString());
                return;
            default:
                PlaylistInsideMainFragment playlistInsideMainFragment3 = this.owner;
                // The Boolean is not read; any emitted value shows the same message.
                Boolean bool = (Boolean) t;
                int i3 = PlaylistInsideMainFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(playlistInsideMainFragment3, "this$0");
                String string = playlistInsideMainFragment3.getString(R.string.fairy_deleted_playlist);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fairy_deleted_playlist)");
                playlistInsideMainFragment3.showMessage(string);
                return;
        }
    }
}

/*
 * Click handler for a song row's more icon that forwards the icon view, the bound position and the
 * song to the adapter's onMoreClick callback.
 */
package alarm;

import android.view.View;

import app.binding.VideoItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class SongMoreClickListener extends Lambda implements Function1 {
    public final SongListAdapter adapter;
    public final VideoItemBinding binding;
    public final int position;
    public final Song song;

    public SongMoreClickListener(SongListAdapter SongListAdapter, VideoItemBinding videoItemBinding, int n10, Song song) {
        super(1);
        this.adapter = SongListAdapter;
        this.binding = videoItemBinding;
        this.position = n10;
        this.song = song;
    }

    @Override
    public Object invoke(Object object) {
        Checks.checkNotNullParameter((View) object, "it");
        Function3<View, Integer, Song, Unit> SongActionListener = this.adapter.onMoreClick;
        if (SongActionListener != null) {
            // The callback receives binding.iconTwo rather than the clicked view argument;
            // SongListAdapter attaches this handler to that same icon. A null callback makes the
            // click do nothing.
            SongActionListener.invoke(this.binding.iconTwo, this.position, this.song);
        }
        return Unit.INSTANCE;
    }
}

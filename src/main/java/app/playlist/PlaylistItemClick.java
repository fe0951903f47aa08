/*
 * Handles a click on one playlist row: it flips the song's multi-select flag, passes the row's add
 * icon, the position and the song to the adapter's listener if one is set, then rebinds that row.
 */
package app.playlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.VideoCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.loader.Checks;
import app.media2.Song;

public final class PlaylistItemClick extends Lambda implements Function1 {
    public final int position;
    public final PlaylistAdapter $adapter;
    public final Song item;
    public final VideoCardBinding binding;

    @Override
    public Object invoke(Object view) {
        Checks.checkNotNullParameter((View) view, "it");
        VideoCardBinding cardBinding = this.binding;
        Song song = this.item;
        PlaylistAdapter adapter = this.$adapter;
        // Toggled before the listener runs, so the listener sees the new state.
        song.setMultiSelected(! song.isMultiSelected());
        Function3<View, Integer, Song, Unit> actionListener = adapter.songClickListener;
        if(actionListener != null) {
            AppCompatImageView addIcon = cardBinding.leadingIcon;
            Checks.checkNotNullExpressionValue(addIcon, "ivAdd");
            actionListener.invoke(addIcon, this.position, song);
        }

        // Rebinding this position makes bind redraw the leading icon from the toggled flag; the
        // position is the one captured at bind time.
        adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }

    public PlaylistItemClick(Song song, PlaylistAdapter adapter, VideoCardBinding binding2, int position) {
        // super(1) gives the lambda an arity of one, the clicked view.
        super(1);
        this.position = position;
        this.item = song;
        this.$adapter = adapter;
        this.binding = binding2;
    }
}

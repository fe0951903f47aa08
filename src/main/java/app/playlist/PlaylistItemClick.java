package app.playlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.VideoCardBinding;
import app.callbacks.SongActionListener;
import app.callbacks.UnaryFunction;
import app.lambdas.AbstractLambda;
import app.lang.VoidResult;
import app.loader.Checks;
import app.media2.Song;

/**
 * Click handler for one playlist row; it captures the bind-time position, so it goes stale if rows
 * move without a rebind.
 */
public final class PlaylistItemClick extends AbstractLambda implements UnaryFunction {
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
        // Flips the selection before notifying the listener, so the listener sees the new state.
        song.setMultiSelected(! song.isMultiSelected());
        SongActionListener actionListener = adapter.actionListener;
        if(actionListener != null) {
            // The listener gets the leading icon as its anchor view.
            AppCompatImageView addIcon = cardBinding.leadingIcon;
            Checks.checkNotNullExpressionValue(addIcon, "ivAdd");
            actionListener.onItemAction(addIcon, this.position, song);
        }

        // Rebinding the row refreshes the icon's selected state from the song.
        adapter.notifyItemChanged(this.position);
        return VoidResult.instance;
    }

    public PlaylistItemClick(Song song, PlaylistAdapter adapter, VideoCardBinding binding2, int position) {
        super(1);
        this.position = position;
        this.item = song;
        this.$adapter = adapter;
        this.binding = binding2;
    }
}

/*
 * Remove-button handler for one row. It deletes the adapter item at the position captured when the
 * row was bound and refreshes the rows after it; the song argument is not stored.
 */
package app.playlist4;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class RemoveClickListener extends Lambda implements Function1 {
    public final SongAdapter adapter;
    public final int position;

    public RemoveClickListener(SongAdapter songAdapter, Song song, int i) {
        super(1);
        this.adapter = songAdapter;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        Checks.checkParameter((View) obj, "it");
        SongAdapter songAdapter = this.adapter;
        Objects.requireNonNull(songAdapter);
        int i = this.position;
        // A negative position is ignored. For example, with five items and position 1, one item is
        // removed and rows 1 to 3 are refreshed.
        if (i >= 0) {
            songAdapter.items.remove(i);
            this.adapter.notifyItemRemoved(this.position);
            SongAdapter songAdapter2 = this.adapter;
            songAdapter2.notifyItemRangeChanged(this.position, songAdapter2.getItemCount() - this.position);
        }
        return Unit.INSTANCE;
    }
}

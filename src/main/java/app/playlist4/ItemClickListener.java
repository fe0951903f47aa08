/*
 * Row click handler that forwards the row's bind-time position and song to the adapter's
 * onItemClick callback; the clicked View is only checked.
 */
package app.playlist4;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda implements Function1 {
    public final SongAdapter adapter;
    public final int position;
    public final Song song;

    public ItemClickListener(SongAdapter songAdapter, int i, Song song) {
        super(1);
        this.adapter = songAdapter;
        this.position = i;
        this.song = song;
    }

    @Override
    public Object invoke(Object obj) {
        Checks.checkParameter((View) obj, "it");
        Function2 suspendFunction2 = this.adapter.onItemClick;
        // A null onItemClick makes the click a no-op. The position is the one captured when the
        // row was bound, not re-read from the holder.
        if (suspendFunction2 != null) {
            suspendFunction2.invoke(Integer.valueOf(this.position), this.song);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click handler for the show-more row that forwards the row position and its song, both captured
 * at bind time, to the adapter's onShowMoreClick callback.
 */
package alarm;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class ShowMoreClickListener extends Lambda implements Function1 {
    public final SongListAdapter adapter;
    public final int position;
    public final Song song;

    public ShowMoreClickListener(SongListAdapter SongListAdapter, int n10, Song song) {
        super(1);
        this.adapter = SongListAdapter;
        this.position = n10;
        this.song = song;
    }

    @Override
    public Object invoke(Object object) {
        Checks.checkNotNullParameter((View) object, "it");
        // The callback is read at click time, so one assigned after binding still runs; if it is
        // null the click does nothing.
        Function2<Integer, Song, Unit> suspendFunction2 = this.adapter.onShowMoreClick;
        if (suspendFunction2 != null) {
            suspendFunction2.invoke(Integer.valueOf(this.position), this.song);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handler for a row's more button. It passes the more icon view, the bind-time position and the
 * song to the adapter's onMoreClick callback, so the receiver gets the icon view itself as well as
 * the row's data.
 */
package app.playlist4;

import kotlin.Unit;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.SongRowBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.loader.Checks;
import app.media2.Song;
import kotlin.jvm.internal.Lambda;

public final class MoreClickListener extends Lambda implements Function1 {
    public final SongAdapter adapter;
    public final SongRowBinding2 binding;
    public final int position;
    public final Song song;

    public MoreClickListener(SongAdapter adapter, SongRowBinding2 binding, int position, Song song) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
        this.song = song;
    }

    @Override
    public Object invoke(Object obj) {
        Checks.checkParameter((View) obj, "it");
        // The callback is read at click time, so one assigned after binding still applies; when it
        // is null nothing happens.
        Function3 songActionListener = this.adapter.onMoreClick;
        if (songActionListener != null) {
            AppCompatImageView appCompatImageView = this.binding.moreIcon;
            Checks.checkExpressionValue(appCompatImageView, "ivMore");
            songActionListener.invoke(appCompatImageView, Integer.valueOf(this.position), this.song);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click-style handler that forwards the captured position and song to
 * RecommendAdapter.onSongLongClick. The recommendation row sets that callback to an
 * ItemLongClickHandler; if it is null the call does nothing.
 */
package app.selection;

import android.view.View;

import app.media2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda implements Function1 {
    
    public final RecommendAdapter holder;
    public final int position;
    public final Song item;

    @Override
    public Object invoke(Object obj) {
        // The view is only checked for null; it is not passed on.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Function2 onSongLongClick = holder.onSongLongClick;
        if (onSongLongClick != null) {
            onSongLongClick.invoke(position, item);
        }
        return Unit.INSTANCE;
    }

    public ItemSelectHandler(RecommendAdapter adapter, int i, Song song) {
        super(1);
        holder = adapter;
        position = i;
        item = song;
    }
}

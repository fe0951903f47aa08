/*
 * Click handler built per recommended row; it forwards to RecommendAdapter.onSongAction with the
 * row's position and song captured at construction. The clicked view is only null-checked, and the
 * callback receives binding.ivMore in its place.
 */
package app.selection;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.RecommendItemBinding;
import app.media2.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMoreClickHandler extends Lambda implements Function1 {
    
    public final RecommendAdapter holder;
    public final RecommendItemBinding binding;
    /**
     * Captured when the handler is created, so it is the position at bind time, not whatever
     * position the row holds later.
     */
    public final int position;
    public final Song item;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");

        Function3 onSongAction = holder.onSongAction;
        // A null callback makes the click a no-op.
        if (onSongAction != null) {
            AppCompatImageView ivMore = binding.ivMore;
            Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
            onSongAction.invoke(ivMore, position, item);
        }
        return Unit.INSTANCE;
    }

    public ItemMoreClickHandler(RecommendAdapter adapter, RecommendItemBinding recommendItemBinding, int i, Song song) {
        super(1);
        holder = adapter;
        binding = recommendItemBinding;
        position = i;
        item = song;
    }
}

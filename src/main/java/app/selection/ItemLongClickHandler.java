/*
 * Receives the nested RecommendAdapter's long-press callback as position and song. In SINGLE
 * display mode it opens a ConfirmDialog for that song on the row's context. The dialog gets a
 * ConfirmCallback carrying the same owner, holder and Lazy, so its answers act on the same inner
 * adapter; in MULTI mode nothing happens.
 */
package app.selection;

import android.content.Context;

import app.dialog.ConfirmDialog;
import app.media2.Song;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.DisplayMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemLongClickHandler extends Lambda implements Function2 {
        
        public final NowPlayingAdapter owner;
        public final NowPlayingAdapter.RecommendHolder holder;
        public final Lazy dataHolder;

        @Override
        public Object invoke(Object obj, Object obj2) {
            ((Number) obj).intValue();
            Song song = (Song) obj2;
            Intrinsics.checkNotNullParameter(song, "item");
            
            if (owner.displayMode == DisplayMode.SINGLE) {
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The dialog is built on the recommendation row's own context, which
                // ConfirmCallback later checks for BaseAdActivity to decide whether to show the
                // ad.
                ConfirmDialog confirmDialog = new ConfirmDialog(context);
                
                NowPlayingAdapter adapter = owner;
                NowPlayingAdapter.RecommendHolder rec = holder;
                Lazy lazyAdapter = dataHolder;
                confirmDialog.show(song, new ConfirmCallback(song, adapter, rec, lazyAdapter));
            }
            return Unit.INSTANCE;
        }

        public ItemLongClickHandler(NowPlayingAdapter outer, NowPlayingAdapter.RecommendHolder holder2, Lazy lazy) {
            super(2);
            this.owner = outer;
            this.holder = holder2;
            this.dataHolder = lazy;
        }
    }

/*
 * Receives the nested RecommendAdapter's song action as view, position and song. In SINGLE display
 * mode it marks the song selected in the shared inner adapter and hands it to the owner's
 * onItemLongClick. In any other mode it returns Unit without effect.
 */
package app.selection;

import android.view.View;

import app.media2.Song;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.DisplayMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function3 {
        
        public final NowPlayingAdapter owner;
        public final Lazy dataHolder;

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            View view = (View) obj;
            ((Number) obj2).intValue();
            Song song = (Song) obj3;
            // Both checks throw before any state changes if the view or the song is null.
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(song, "item");
            
            if (owner.displayMode == DisplayMode.SINGLE) {
                RecommendAdapter innerAdapter = NowPlayingAdapter.RecommendHolder.getInnerAdapter(dataHolder);
                innerAdapter.selectItem(song);
                
                if (owner.onItemLongClick != null) {
                    owner.onItemLongClick.invoke(song);
                }
            }
            return Unit.INSTANCE;
        }

        public ItemClickHandler(NowPlayingAdapter outer, Lazy lazy) {
            super(3);
            this.owner = outer;
            this.dataHolder = lazy;
        }
    }

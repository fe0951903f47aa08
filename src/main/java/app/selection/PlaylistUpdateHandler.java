/*
 * Installed by the recommendation row as the owner's onPlaylistChanged; it pushes the songs of the
 * owner's current playlist into the nested RecommendAdapter reached through the shared Lazy.
 */
package app.selection;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistUpdateHandler extends Lambda implements Function1 {
        
        public final NowPlayingAdapter owner;
        public final Lazy dataHolder;

        @Override
        public Object invoke(Object obj) {
            SongListUpdate songListUpdate = (SongListUpdate) obj;
            Intrinsics.checkNotNullParameter(songListUpdate, "it");
            
            RecommendAdapter innerAdapter = NowPlayingAdapter.RecommendHolder.getInnerAdapter(dataHolder);
            // The argument is only null-checked and the owner's playlist is read instead; it must
            // be set before the callback runs, or checkNotNull throws.
            SongListUpdate update = owner.playlist;
            Intrinsics.checkNotNull(update);
            innerAdapter.submitList(update.songs);
            return Unit.INSTANCE;
        }

        public PlaylistUpdateHandler(NowPlayingAdapter outer, Lazy lazy) {
            super(1);
            this.owner = outer;
            this.dataHolder = lazy;
        }
    }

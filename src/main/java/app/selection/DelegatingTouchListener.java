/*
 * One touch listener class serves two adapters. The kind field, fixed by whichever constructor
 * ran, decides whether owner and target are cast to the now-playing adapter and its SongHolder (0)
 * or to SongAdapter and its SongViewHolder (1). On a touch-down it hands the holder to that
 * adapter's loader callback, if one is set.
 */
package app.selection;

import android.view.MotionEvent;
import android.view.View;

import app.loader.Checks;
import app.playlist4.SongAdapter;
import app.util.ViewHolderAction;

public final class DelegatingTouchListener implements View.OnTouchListener {
   /**
    * Only 0 selects the now-playing branch; any other value takes the SongAdapter branch, so owner
    * and target must have the types matching the kind.
    */
   public final int kind;
   public final Object owner;
   public final Object target;


   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      Object holder;
      boolean handled;
      holder = target;
      handled = false;
      label29: {
         switch(this.kind) {
         case 0:
            NowPlayingAdapter.SongHolder thisOwner0 = (NowPlayingAdapter.SongHolder)holder;
            NowPlayingAdapter target0 = (NowPlayingAdapter)owner;
            Checks.checkNotNullParameter((Object)target0, "this$0");
            Checks.checkNotNullParameter(thisOwner0, "this$1");
            // only react when the touch goes down
            if (event.getActionMasked() != 0) {
               break;
            }

            ViewHolderAction thumbnailLoader = target0.thumbnailLoader;
            if (thumbnailLoader != null) {
               thumbnailLoader.bindViewHolder(thisOwner0);
            }
            break;
         default:
            SongAdapter thisOwner = (SongAdapter)owner;
            SongAdapter.SongViewHolder target1 = (SongAdapter.SongViewHolder)holder;
            int viewType = SongAdapter.SongViewHolder.viewType;
            Checks.checkNotNullParameter((Object)thisOwner, "this$0");
            Checks.checkNotNullParameter(target1, "this$1");
            // Action 0 is ACTION_DOWN, so moves, ups and cancels skip the callback.
            if (event.getActionMasked() != 0) {
               break label29;
            }

            ViewHolderAction imageLoader = thisOwner.imageLoader;
            if (imageLoader != null) {
               imageLoader.bindViewHolder(target1);
            }
         }
      }

      // Never set to true, so returning false leaves the touch unconsumed and the view still
      // handles it, clicks included.
      return handled;
   }

   public DelegatingTouchListener(NowPlayingAdapter owner, NowPlayingAdapter.SongHolder target) {
      this.kind = 0;
      this.owner = owner;
      this.target = target;
   }

   public DelegatingTouchListener(SongAdapter owner, SongAdapter.SongViewHolder target) {
      this.kind = 1;
      this.owner = owner;
      this.target = target;
   }
}

/*
 * Handles a long press on a now-playing row. In single display mode it marks the pressed item
 * selected, switches the adapter to multi mode and reports the current selection to
 * onSelectionChanged. In any other mode the press changes nothing, and the click is consumed
 * either way.
 */
package app.selection;

import android.view.View;

import app.loader.Checks;
import app.media2.Song;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.DisplayMode;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final NowPlayingAdapter owner;
   public final MediaItem item;

   @Override
   public final boolean onLongClick(View v) {
      NowPlayingAdapter item0 = this.owner;
      MediaItem data = this.item;
      Checks.checkNotNullParameter(item0, "this$0");
      Checks.checkNotNullParameter(data, "$data");
      // Only a long press in single mode starts selection, and the row's item must be a Song
      // because it is cast without a check.
      if (item0.displayMode == DisplayMode.SINGLE) {
         ((Song)data).setMultiSelected(true);
         item0.setDisplayMode(DisplayMode.MULTI);
         Function1 listener = item0.onSelectionChanged;
         if (listener != null) {
            // Non-Song entries are dropped and the rest filtered by flag, so the listener gets the
            // selected songs in list order: the pressed song plus any still flagged from earlier.
            List songs = CollectionsKt.filterIsInstance(item0.items, Song.class);
            Collection destination = (Collection)(new ArrayList());
            Iterator iterator = ((Iterable)songs).iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (((Song)element).isMultiSelected()) {
                  destination.add(element);
               }
            }

            listener.invoke(destination);
         }
      }

      return true;
   }

   public ItemLongClickListener(final NowPlayingAdapter owner, final MediaItem item) {
      this.owner = owner;
      this.item = item;
   }
}

/*
 * Click callback for a now-playing row, built with the row's position and item. In multi display
 * mode it flips the selection flag of every Song whose now-playing id matches the clicked item,
 * refreshes those rows with a payload, and sends the new list of selected songs to
 * onSelectionChanged. In any other mode it forwards the position and item to onItemSelected. Both
 * listeners are optional and are skipped when null.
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

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase.DisplayMode;

public final class SelectionToggleHandler extends Lambda implements Function1 {
   public final NowPlayingAdapter owner;
   public final int position;
   public final MediaItem item;

   public SelectionToggleHandler(final NowPlayingAdapter owner, final int position, final MediaItem item) {
      super(1);
      this.owner = owner;
      this.position = position;
      this.item = item;
   }

   /**
    * Generic Function1 entry point: it casts the argument to View and returns Unit, so callers
    * that treat this as a Kotlin function get the expected result.
    */
   @Override
   public Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Checks.checkNotNullParameter(it, "it");
      NowPlayingAdapter object = this.owner;
      if (object.displayMode == DisplayMode.MULTI) {
         // In multi mode the clicked item must be a Song, because the cast is unchecked.
         Song song = (Song)this.item;
         Checks.checkNotNullParameter(song, "item");
         Iterator iterator = ((Iterable)object.items).iterator();

         int index;
         for(index = 0; iterator.hasNext(); ++index) {
            Object element = iterator.next();
            // Guards the int counter against wrapping past Integer.MAX_VALUE into negative values.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            if (!(element instanceof Song)) {
               continue;
            }

            Song selected = (Song)element;
            // Matching on the now-playing id toggles every entry that shares it: if items holds
            // songs with ids 7, 4, 7 and a song with id 7 is clicked, positions 0 and 2 both flip.
            if (song.getNowPlayingId() == selected.getNowPlayingId()) {
               selected.setMultiSelected(!selected.isMultiSelected());
               // The index counts every entry in items, so it matches the adapter position.
               owner.notifyItemChanged(index, Unit.INSTANCE);
            }
         }

         object = this.owner;
         Function1 listener = object.onSelectionChanged;
         if (listener != null) {
            // Rebuilt from the whole list after toggling, so the listener receives the full
            // current selection, not just the change; the list is empty once the last selected
            // song is cleared.
            List allSongs = CollectionsKt.filterIsInstance(object.items, Song.class);
            Collection selectedSongs = (Collection)(new ArrayList());
            Iterator iterator1 = ((Iterable)allSongs).iterator();

            while(iterator1.hasNext()) {
               final Object element = iterator1.next();
               if (((Song)element).isMultiSelected()) {
                  selectedSongs.add(element);
               }
            }

            listener.invoke(selectedSongs);
         }
      } else {
         // The position passed on is the one captured when this handler was built, not looked up
         // again at click time.
         Function2 clickListener = object.onItemSelected;
         if (clickListener != null) {
            clickListener.invoke(this.position, this.item);
         }
      }

   }
}

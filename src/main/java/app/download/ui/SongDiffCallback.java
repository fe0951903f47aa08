/*
 * Lets DiffUtil compare the old and new download lists. Items count as the same entry when their
 * downloadId matches. They count as unchanged only when id, status and progressBytes all match, so
 * a progress tick rebinds just that row.
 */
package app.download.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.download.model.DownloadItem;
import kotlin.collections.CollectionsKt;
import app.loader.Checks;

import java.util.ArrayList;

public final class SongDiffCallback extends DiffUtil.Callback {
   public ArrayList<DownloadItem> newItems;
   public ArrayList<DownloadItem> oldItems;


   public SongDiffCallback(ArrayList<DownloadItem> newList, ArrayList<DownloadItem> oldList) {
      super();
      Checks.checkParameter(newList, "newList");
      Checks.checkParameter(oldList, "oldList");
      newItems = newList;
      oldItems = oldList;
   }

   public int getOldListSize() {
      return oldItems.size();
   }

   public int getNewListSize() {
      return newItems.size();
   }

   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // getOrNull yields null for a position outside the list, so an out-of-range index compares
      // as a null id instead of throwing.
      app.download.model.DownloadItem item = CollectionsKt.getOrNull(newItems, newItemPosition);
      Integer newItemUUid = item == null ? null : item.downloadId;
      item = CollectionsKt.getOrNull(oldItems, oldItemPosition);
      Integer oldItemUUid = item == null ? null : item.downloadId;
      return Checks.isEqual(newItemUUid, oldItemUUid);
   }

   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      app.download.model.DownloadItem oldItem = CollectionsKt.getOrNull(oldItems, oldItemPosition);
      app.download.model.DownloadItem newItem = CollectionsKt.getOrNull(newItems, newItemPosition);
      // A position missing from either list reports changed contents, which makes DiffUtil rebind
      // rather than keep the row as it was.
      if(oldItem != null && newItem != null) {
         int oldSong = oldItem.downloadId;
         boolean contentsTheSame = true;
         Checks.checkParameter(newItem, "other");
            // Fields other than these three are not compared, so a change only in them will not
            // redraw the row.
            contentsTheSame = newItem.downloadId == oldSong && newItem.status == oldItem.status && newItem.progressBytes == oldItem.progressBytes;
         return contentsTheSame;
      } else {
         return false;
      }
   }


}

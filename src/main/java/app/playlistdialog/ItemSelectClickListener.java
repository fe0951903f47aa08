/*
 * Click handler for one playlist row. It first passes the playlist to adapter.onItemClick, then
 * passes the position and the playlist to onItemSelected. Each callback is read at click time, is
 * skipped when null, and both run when both are set.
 */
package app.playlistdialog;

import android.view.View;

import androidx.annotation.NonNull;

import app.playlist2.Playlist;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectClickListener extends Lambda implements Function1 {
  public final PlaylistAdapter adapter;
  public final Playlist item;
  /**
   * Fixed at construction; it is not looked up again at click time.
   */
  public final int position;

  public ItemSelectClickListener(@NonNull PlaylistAdapter adapter,
                                 @NonNull Playlist item,
                                 int position) {
    super(1);
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  public final void invoke(@NonNull View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (this.adapter.onItemClick != null) {
      Function1 onItemClick = this.adapter.onItemClick;
      onItemClick.invoke(this.item);
    }

    if (this.adapter.onItemSelected != null) {
      Function2 onItemSelected = this.adapter.onItemSelected;
      Integer boxedPosition = this.position;
      onItemSelected.invoke(boxedPosition, this.item);
    }

  }

  public Object invoke(@NonNull Object view) {
    this.invoke((View) view);
    return Unit.INSTANCE;
  }
}

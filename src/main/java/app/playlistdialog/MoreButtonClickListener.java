/*
 * Click handler for a playlist row's more control. At click time it calls adapter.moreListener
 * with the row binding's icon view, the position and the playlist fixed at construction. It does
 * nothing while moreListener is null.
 */
package app.playlistdialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ImageTextRowBinding;
import app.playlist2.Playlist;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MoreButtonClickListener extends Lambda implements Function1 {
  public final PlaylistAdapter adapter;
  public final ImageTextRowBinding binding;
  public final int position;
  public final Playlist item;

  public MoreButtonClickListener(@NonNull PlaylistAdapter adapter,
                                 @NonNull ImageTextRowBinding binding,
                                 int position,
                                 @NonNull Playlist item) {
    super(1);
    this.adapter = adapter;
    this.binding = binding;
    this.position = position;
    this.item = item;
  }

  public final void invoke(@NonNull View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (this.adapter.moreListener != null) {
      Function3 moreListener = this.adapter.moreListener;
      // The view passed is binding.icon, not the clicked view it, even though the local is named
      // ivMore.
      AppCompatImageView ivMore = this.binding.icon;
      Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
      moreListener.invoke(ivMore, Integer.valueOf(this.position), this.item);
    }

  }

  public Object invoke(@NonNull Object view) {
    this.invoke((View) view);
    return Unit.INSTANCE;
  }
}

/*
 * Click handler for the adapter's create-playlist row. It forwards the click to
 * adapter.closeClick, read at click time, and does nothing while that callback is null. The
 * generic invoke casts its argument to View and returns Unit.
 */
package app.playlistdialog;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickForwarder extends Lambda implements Function1 {
  public final PlaylistAdapter adapter;

  public CloseClickForwarder(PlaylistAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }

  public final void invoke(@NonNull View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (this.adapter.closeClick != null) {
      Function0 closeClick = this.adapter.closeClick;
      closeClick.invoke();
    }

  }

  public Object invoke(Object view) {
    this.invoke((View) view);
    return Unit.INSTANCE;
  }
}

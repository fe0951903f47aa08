/*
 * Holds a ConstraintLayout root, a header LinearLayoutCompat and a RecyclerView for a list screen,
 * all given through the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final RecyclerView list;

  /**
   * rootView and container share the ConstraintLayout type, so the first ConstraintLayout argument
   * is the one getRoot returns; passing them in the other order compiles but changes the root.
   */
  public ListContainerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout container, @NonNull final LinearLayoutCompat header,
      @NonNull final RecyclerView list, @NonNull final TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

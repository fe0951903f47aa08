/*
 * Holds a FrameLayout root together with an empty-state FrameLayout, a RecyclerView and an
 * empty-state TextView, all passed in already found; getRoot returns the outer FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  /**
   * rootView and emptyState are both FrameLayouts, so only their order in the call decides which
   * one becomes the root that getRoot returns.
   */
  public FrameListBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout emptyState, @NonNull final RecyclerView list,
      @NonNull final TextView emptyText) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

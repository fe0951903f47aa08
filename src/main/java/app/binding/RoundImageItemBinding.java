/*
 * Holds an item rooted at a RelativeLayout with a SquareRoundImageView cover, an icon and primary
 * and secondary texts, all given to the constructor; getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareRoundImageView;

public final class RoundImageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SquareRoundImageView cover;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * primaryText and secondaryText are both TextViews, so only their order in the call decides
   * which text each field refers to.
   */
  public RoundImageItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final SquareRoundImageView cover, @NonNull final AppCompatImageView icon,
      @NonNull final TextView primaryText, @NonNull final TextView secondaryText) {
    this.rootView = rootView;
    this.cover = cover;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

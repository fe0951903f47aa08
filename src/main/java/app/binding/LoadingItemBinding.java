/*
 * Holds a list row rooted at a LinearLayoutCompat that shows three icons, a ProgressBar and title,
 * artist and duration texts. All eight views arrive through the constructor and stay as public
 * final fields, so an adapter can update them directly. getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView durationText;

  /**
   * The three icons share one type and the three texts share another, so argument order alone maps
   * each view to its field: left, center, right, then title, artist, duration.
   */
  public LoadingItemBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatImageView leftIcon,
      @NonNull final AppCompatImageView centerIcon,
      @NonNull final AppCompatImageView rightIcon,
      @NonNull final ProgressBar progress,
      @NonNull final TextView titleText,
      @NonNull final TextView artistText,
      @NonNull final TextView durationText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.progress = progress;
    this.titleText = titleText;
    this.artistText = artistText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

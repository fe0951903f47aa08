package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds a song row with art, play, more and favourite icons, a rounded cover, an overlay frame,
 * texts and two dividers.
 */
public final class SongRowBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView artIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View bottomDivider;

  /**
   * container and subtitleText are accepted but not stored, so only the remaining views are
   * reachable through this binding.
   */
  public SongRowBinding2(@NonNull final RelativeLayout rootView,
      @NonNull final AppCompatImageView artIcon, @NonNull final AppCompatImageView playIcon,
      @NonNull final AppCompatImageView moreIcon, @NonNull final View divider,
      @NonNull final AppCompatImageView favoriteIcon, @NonNull final RoundedImageView cover,
      @NonNull final FrameLayout overlay, @NonNull final LinearLayoutCompat container,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final TextView artistText, @NonNull final TextView durationText,
      @NonNull final View bottomDivider) {
    // The two divider arguments are plain Views of the same type, so their order must stay divider
    // first, then bottomDivider.
    this.rootView = rootView;
    this.artIcon = artIcon;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.divider = divider;
    this.favoriteIcon = favoriteIcon;
    this.cover = cover;
    this.overlay = overlay;
    this.titleText = titleText;
    this.artistText = artistText;
    this.durationText = durationText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

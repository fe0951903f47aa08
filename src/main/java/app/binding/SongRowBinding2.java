/*
 * Keeps references to a song row's views, rooted at a RelativeLayout, so an adapter can set
 * titles, covers and icons without repeated lookups. The views arrive already found through the
 * constructor, which assigns the public final fields. getRoot returns the RelativeLayout for the
 * holder to display.
 */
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
 * Holds a song row with source, more, remove and sort icons, a rounded cover, an overlay frame,
 * texts, a spacer and a divider.
 */
public final class SongRowBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView sourceIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final View removeSpace;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomDivider;

  /**
   * Takes fourteen arguments by position. Besides the two plain Views, four TextViews and four
   * AppCompatImageViews share types, so the texts must come as author, subtitle, duration, title.
   * The icons must come as source, more, remove and sort, with removeSpace between remove and
   * sort.
   */
  public SongRowBinding2(@NonNull final RelativeLayout rootView,
      @NonNull final AppCompatImageView sourceIcon, @NonNull final AppCompatImageView moreIcon,
      @NonNull final AppCompatImageView removeIcon, @NonNull final View removeSpace,
      @NonNull final AppCompatImageView sortIcon, @NonNull final RoundedImageView cover,
      @NonNull final FrameLayout overlay, @NonNull final LinearLayoutCompat container,
      @NonNull final TextView authorText, @NonNull final TextView subtitleText,
      @NonNull final TextView durationText, @NonNull final TextView titleText,
      @NonNull final View bottomDivider) {
    // The two plain View arguments have the same type, so their order must stay removeSpace
    // first, then bottomDivider.
    this.rootView = rootView;
    this.sourceIcon = sourceIcon;
    this.moreIcon = moreIcon;
    this.removeIcon = removeIcon;
    this.removeSpace = removeSpace;
    this.sortIcon = sortIcon;
    this.cover = cover;
    this.overlay = overlay;
    this.authorText = authorText;
    this.durationText = durationText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds a row rooted at a LinearLayoutCompat with an icon, a RoundedImageView cover and a title
 * text, each supplied ready-made and exposed as a public final field; getRoot returns the row
 * container.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView titleText;

  /**
   * Stores all four arguments unchanged, and the annotations expect each to be non-null; this
   * class never inflates or looks up views itself.
   */
  public ImageTextRowBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatImageView icon, @NonNull final RoundedImageView cover,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.cover = cover;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

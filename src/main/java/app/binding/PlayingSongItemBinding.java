package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

/**
 * Holds a song row with a check box, menu and drag icons, a rounded cover, texts and a VU meter.
 */
public final class PlayingSongItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView dragIcon;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final LinearLayoutCompat textContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView artistText;

  @NonNull
  public final VuMeterView vuMeter;

  /**
   * secondaryText is accepted but not stored; the only text fields kept are durationText,
   * titleText and artistText.
   */
  public PlayingSongItemBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatCheckBox checkBox, @NonNull final AppCompatImageView menuIcon,
      @NonNull final AppCompatImageView dragIcon, @NonNull final RoundedImageView cover,
      @NonNull final LinearLayoutCompat textContainer, @NonNull final TextView secondaryText,
      @NonNull final TextView durationText,
      @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView artistText,
      @NonNull final VuMeterView vuMeter) {
    // Stores the given references as they are, so all of them must come from the same inflated row
    // for the binding to be consistent.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.menuIcon = menuIcon;
    this.dragIcon = dragIcon;
    this.cover = cover;
    this.textContainer = textContainer;
    this.durationText = durationText;
    this.titleText = titleText;
    this.artistText = artistText;
    this.vuMeter = vuMeter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

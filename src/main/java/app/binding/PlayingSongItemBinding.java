/*
 * Binds a now-playing queue row from item_now_playing_song. The row is a LinearLayoutCompat with a
 * selection checkbox, more and drag icons, a rounded thumbnail, a text container with secondary,
 * duration, title and artist texts, and a VU meter. inflate resolves ten ids into an array in the
 * order the constructor expects and throws on the first missing one. It then passes the cast views
 * straight to the constructor, which keeps them as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import com.makeramen.roundedimageview.RoundedImageView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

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
   * Arguments are taken by position, and two TextViews and two AppCompatTextViews sit side by
   * side. Swapping secondaryText with durationText, or titleText with artistText, still compiles
   * but binds the wrong text.
   */
  public PlayingSongItemBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatCheckBox checkBox, @NonNull final AppCompatImageView menuIcon,
      @NonNull final AppCompatImageView dragIcon, @NonNull final RoundedImageView cover,
      @NonNull final LinearLayoutCompat textContainer, @NonNull final TextView secondaryText,
      @NonNull final TextView durationText,
      @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView artistText,
      @NonNull final VuMeterView vuMeter) {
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

  @NonNull
  public static PlayingSongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters for the root; when
    // attachToParent is true, parent must also be non-null for addView.
    View root = inflater.inflate(R.layout.item_now_playing_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view at index i becomes the constructor argument at the same position after root, for
    // example tvDuration at index 6 becomes durationText, so both lists must keep the same order.
    int[] ids = {R.id.cbSelect, R.id.ivMore, R.id.ivDrag, R.id.ivThumb, R.id.lnText, R.id.tvSecondary,
        R.id.tvDuration, R.id.tvTitle, R.id.tvArtist, R.id.vuMeter};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // A null lookup throws a NullPointerException that names the resource, so a layout lacking
      // any of the ten ids fails inside inflate instead of later in an adapter.
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // Each cast must match the widget's runtime type in the layout, otherwise a ClassCastException
    // is thrown here.
    return new PlayingSongItemBinding((LinearLayoutCompat) root, (AppCompatCheckBox) views[0],
        (AppCompatImageView) views[1], (AppCompatImageView) views[2], (RoundedImageView) views[3],
        (LinearLayoutCompat) views[4], (TextView) views[5], (TextView) views[6],
        (AppCompatTextView) views[7], (AppCompatTextView) views[8], (VuMeterView) views[9]);
  }
}

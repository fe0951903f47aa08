/*
 * Groups the views of a card menu: a CardView root, a container, three icons, a title and thirteen
 * menu rows. Each row is held as its own VideoListItemBinding rather than a bare view, so callers
 * reach a row through its menuItem field. All parts come in through the constructor, and getRoot
 * returns the card.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SortMenuCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final AppCompatImageView iconTertiary;

  /**
   * menuItem1 to menuItem13 take the sixth to eighteenth constructor arguments in order; since all
   * thirteen share one type, the number in a name matches only its position in the call.
   */
  @NonNull
  public final VideoListItemBinding menuItem1;

  @NonNull
  public final VideoListItemBinding menuItem2;

  @NonNull
  public final VideoListItemBinding menuItem3;

  @NonNull
  public final VideoListItemBinding menuItem4;

  @NonNull
  public final VideoListItemBinding menuItem5;

  @NonNull
  public final VideoListItemBinding menuItem6;

  @NonNull
  public final VideoListItemBinding menuItem7;

  @NonNull
  public final VideoListItemBinding menuItem8;

  @NonNull
  public final VideoListItemBinding menuItem9;

  @NonNull
  public final VideoListItemBinding menuItem10;

  @NonNull
  public final VideoListItemBinding menuItem11;

  @NonNull
  public final VideoListItemBinding menuItem12;

  @NonNull
  public final VideoListItemBinding menuItem13;

  @NonNull
  public final TextView titleText;

  /**
   * Takes nineteen arguments, of which thirteen are VideoListItemBinding and three are
   * AppCompatImageView; the compiler cannot catch a swap among same-typed arguments, and the
   * annotations expect all of them to be non-null.
   */
  public SortMenuCardBinding(@NonNull final CardView rootView,
      @NonNull final LinearLayoutCompat container, @NonNull final AppCompatImageView iconPrimary,
      @NonNull final AppCompatImageView iconSecondary,
      @NonNull final AppCompatImageView iconTertiary,
      @NonNull final VideoListItemBinding menuItem1,
      @NonNull final VideoListItemBinding menuItem2,
      @NonNull final VideoListItemBinding menuItem3,
      @NonNull final VideoListItemBinding menuItem4,
      @NonNull final VideoListItemBinding menuItem5,
      @NonNull final VideoListItemBinding menuItem6,
      @NonNull final VideoListItemBinding menuItem7,
      @NonNull final VideoListItemBinding menuItem8,
      @NonNull final VideoListItemBinding menuItem9,
      @NonNull final VideoListItemBinding menuItem10,
      @NonNull final VideoListItemBinding menuItem11,
      @NonNull final VideoListItemBinding menuItem12,
      @NonNull final VideoListItemBinding menuItem13, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
    this.menuItem10 = menuItem10;
    this.menuItem11 = menuItem11;
    this.menuItem12 = menuItem12;
    this.menuItem13 = menuItem13;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

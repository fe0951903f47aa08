/*
 * Holds ready-made references to a screen's views so callers can reach them without repeated
 * lookups: a ConstraintLayout root, header, body and footer containers, two icons and three text
 * views. The caller builds it through the constructor with views it has already found, since no
 * inflate method exists here. getRoot hands back the ConstraintLayout, which the caller can attach
 * to a parent or set as content.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final LinearLayoutCompat bodyContainer;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayoutCompat footerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * Takes fifteen views by position, and many share a type: six TextViews and four
   * AppCompatImageViews. Swapping two arguments of the same type still compiles but links a field
   * to the wrong widget, so keep the call in this exact order.
   */
  public ContentLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayoutCompat headerContainer,
      @NonNull final LinearLayoutCompat bodyContainer,
      @NonNull final AppCompatImageView firstIcon,
      @NonNull final AppCompatImageView secondIcon,
      @NonNull final AppCompatImageView toggleViewButton,
      @NonNull final AppCompatImageView showSortBarButton,
      @NonNull final LinearLayoutCompat footerContainer,
      @NonNull final RecyclerView contentList,
      @NonNull final TextView titleText,
      @NonNull final TextView upperText,
      @NonNull final TextView middleText,
      @NonNull final TextView subtitleText,
      @NonNull final TextView countText,
      @NonNull final TextView eListFormat) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.bodyContainer = bodyContainer;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  /**
   * Returns the same ConstraintLayout the constructor received, which under the ViewBinding
   * contract is the view that holds every other bound view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Builds the sort popup from popup_sort: a CardView with option rows for artists, date added,
 * duration, title and ascending, each row paired with an icon. inflate inflates the layout with no
 * parent and looks up ten ids one at a time, five icons and then five rows. It throws on the first
 * id that is missing and passes all ten views to the constructor. The binding exposes the root and
 * the five option rows as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

public final class SortPopupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayoutCompat sortByArtistsOption;

  @NonNull
  public final LinearLayoutCompat ascendingOption;

  @NonNull
  public final LinearLayoutCompat sortByDateOption;

  @NonNull
  public final LinearLayoutCompat sortByDurationOption;

  @NonNull
  public final LinearLayoutCompat sortByTitleOption;

  /**
   * The icon arguments start with ascending while the row arguments start with artists, so the two
   * groups are not in parallel order; match each argument by name, not by its position in the
   * other group.
   */
  public SortPopupBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatImageView ivAscending,
      @NonNull final AppCompatImageView ivSortByArtists,
      @NonNull final AppCompatImageView ivSortByDateAdded,
      @NonNull final AppCompatImageView ivSortByDuration,
      @NonNull final AppCompatImageView ivSortByTitle,
      @NonNull final LinearLayoutCompat sortByArtistsOption,
      @NonNull final LinearLayoutCompat ascendingOption,
      @NonNull final LinearLayoutCompat sortByDateOption,
      @NonNull final LinearLayoutCompat sortByDurationOption,
      @NonNull final LinearLayoutCompat sortByTitleOption) {
    this.rootView = rootView;
    this.sortByArtistsOption = sortByArtistsOption;
    this.ascendingOption = ascendingOption;
    this.sortByDateOption = sortByDateOption;
    this.sortByDurationOption = sortByDurationOption;
    this.sortByTitleOption = sortByTitleOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods shown, it takes no parent or attach flag, so the returned
   * card is never attached to anything here.
   */
  @NonNull
  public static SortPopupBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into
    // LayoutParams, so whatever code shows the card has to size it.
    final View root = inflater.inflate(R.layout.popup_sort, null, false);
    final int id;
    final View view;
    // Each of the ten blocks below follows one pattern: find an id inside root, throw a
    // NullPointerException naming the resource if it is absent, then cast the view to its expected
    // widget type.
    id = R.id.ivAscending;
    view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      final String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the view with this id is not an AppCompatImageView.
    final AppCompatImageView ivAscending = (AppCompatImageView) view;
    final int artistsIconId;
    final View artistsIconView;
    // Icons are checked in the order ascending, artists, date added, duration, title, so the first
    // missing one in that order decides the exception message.
    artistsIconId = R.id.ivSortByArtists;
    artistsIconView = ViewBindings.findChildViewById(root, artistsIconId);
    if (artistsIconView == null) {
      final String missingId = root.getResources().getResourceName(artistsIconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatImageView ivSortByArtists = (AppCompatImageView) artistsIconView;
    final int dateIconId;
    final View dateIconView;
    dateIconId = R.id.ivSortByDateAdded;
    dateIconView = ViewBindings.findChildViewById(root, dateIconId);
    if (dateIconView == null) {
      final String missingId = root.getResources().getResourceName(dateIconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatImageView ivSortByDateAdded = (AppCompatImageView) dateIconView;
    final int durationIconId;
    final View durationIconView;
    durationIconId = R.id.ivSortByDuration;
    durationIconView = ViewBindings.findChildViewById(root, durationIconId);
    if (durationIconView == null) {
      final String missingId = root.getResources().getResourceName(durationIconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatImageView ivSortByDuration = (AppCompatImageView) durationIconView;
    final int titleIconId;
    final View titleIconView;
    titleIconId = R.id.ivSortByTitle;
    titleIconView = ViewBindings.findChildViewById(root, titleIconId);
    if (titleIconView == null) {
      final String missingId = root.getResources().getResourceName(titleIconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final AppCompatImageView ivSortByTitle = (AppCompatImageView) titleIconView;
    final int artistsOptionId;
    final View artistsOptionView;
    // Rows are checked after all icons, artists first and ascending second, which is also their
    // order among the constructor's row parameters.
    artistsOptionId = R.id.lnSortByArtists;
    artistsOptionView = ViewBindings.findChildViewById(root, artistsOptionId);
    if (artistsOptionView == null) {
      final String missingId = root.getResources().getResourceName(artistsOptionId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayoutCompat lnSortByArtists = (LinearLayoutCompat) artistsOptionView;
    final int ascendingOptionId;
    final View ascendingOptionView;
    ascendingOptionId = R.id.lnSortByAscending;
    ascendingOptionView = ViewBindings.findChildViewById(root, ascendingOptionId);
    if (ascendingOptionView == null) {
      final String missingId = root.getResources().getResourceName(ascendingOptionId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayoutCompat lnSortByAscending = (LinearLayoutCompat) ascendingOptionView;
    final int dateOptionId;
    final View dateOptionView;
    dateOptionId = R.id.lnSortByDateAdded;
    dateOptionView = ViewBindings.findChildViewById(root, dateOptionId);
    if (dateOptionView == null) {
      final String missingId = root.getResources().getResourceName(dateOptionId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayoutCompat lnSortByDateAdded = (LinearLayoutCompat) dateOptionView;
    final int durationOptionId;
    final View durationOptionView;
    durationOptionId = R.id.lnSortByDuration;
    durationOptionView = ViewBindings.findChildViewById(root, durationOptionId);
    if (durationOptionView == null) {
      final String missingId = root.getResources().getResourceName(durationOptionId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayoutCompat lnSortByDuration = (LinearLayoutCompat) durationOptionView;
    final int titleOptionId;
    final View titleOptionView;
    titleOptionId = R.id.lnSortByTitle;
    titleOptionView = ViewBindings.findChildViewById(root, titleOptionId);
    if (titleOptionView == null) {
      final String missingId = root.getResources().getResourceName(titleOptionId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final LinearLayoutCompat lnSortByTitle = (LinearLayoutCompat) titleOptionView;
    // Arguments follow the constructor's declared order, five icons and then five rows; swapping
    // two locals of the same type compiles but binds the wrong view.
    return new SortPopupBinding((CardView) root, ivAscending, ivSortByArtists, ivSortByDateAdded,
        ivSortByDuration, ivSortByTitle, lnSortByArtists, lnSortByAscending, lnSortByDateAdded,
        lnSortByDuration, lnSortByTitle);
  }
}

/*
 * Wraps one item_recommend row so its three child views are found once and then read through final
 * fields. inflate builds the row, attaches it if asked, checks every required child by id and
 * throws if one is absent. The constructor only stores the views it receives, and getRoot returns
 * the row's LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

/**
 * One row of the recommended songs under the now playing queue (item_recommend): title, artist
 * and the more button.
 */
public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatImageView ivMore;

  public RecommendItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvArtist, @NonNull AppCompatImageView ivMore) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvArtist = tvArtist;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root, not the parent, while the parent
    // still supplies layout params; the row is attached by hand below.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This order fixes the indexes read by the constructor call: 0 title, 1 artist, 2 more button.
    int[] ids = {R.id.tvTitle, R.id.tvArtist, R.id.ivMore};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // The message carries the resource name of the first id not found, so a layout without
        // tvArtist fails by naming that id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // These casts must match the widget types in item_recommend; any other type fails here with
    // ClassCastException.
    return new RecommendItemBinding((LinearLayoutCompat) root, (AppCompatTextView) views[0],
        (AppCompatTextView) views[1], (AppCompatImageView) views[2]);
  }
}

/*
 * Binds the item_now_playing_recommend layout, a LinearLayoutCompat holding a RecyclerView, a
 * SwitchMaterial toggle and an empty-state TextView. inflate inflates it and adds it to parent if
 * asked. It then resolves the three ids into an array in constructor order and throws on the first
 * missing one before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchMaterial switchToggle;

  public SwitchListBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final RecyclerView list, @NonNull final SwitchMaterial switchToggle,
      @NonNull final TextView emptyText) {
    this.rootView = rootView;
    this.list = list;
    this.switchToggle = switchToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_now_playing_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Index 0 is the list, index 1 the switch and index 2 the empty text, matching the
    // constructor's order after root; the casts below depend on those positions.
    int[] ids = {R.id.rcvRecommend, R.id.swAutoPlay, R.id.tvEmpty};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // Each cast throws ClassCastException if the widget type in the layout differs, for example if
    // swAutoPlay is not a SwitchMaterial.
    return new SwitchListBinding((LinearLayoutCompat) root, (RecyclerView) views[0],
        (SwitchMaterial) views[1], (TextView) views[2]);
  }
}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds a list and a material switch inside a LinearLayoutCompat root.
 */
public final class SwitchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchMaterial switchToggle;

  /**
   * emptyText is accepted but not stored.
   */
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
}

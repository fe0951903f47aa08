/*
 * Pairs a NestedScrollableHost root with the RecyclerView inside it, both passed into the
 * constructor; getRoot returns the host.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.fairyuserinterface.NestedScrollableHost;

public final class NestedListBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView songList;

  public NestedListBinding2(@NonNull final NestedScrollableHost rootView,
      @NonNull final RecyclerView songList) {
    this.rootView = rootView;
    this.songList = songList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Inflates the fragment_devicelist_inside_main layout and exposes its NestedScrollableHost root
 * and the RecyclerView inside it. inflate builds the view tree and, if asked, adds it to a parent.
 * It then looks up the list by id and throws if the list is absent, before handing both views to
 * the constructor; getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.NestedScrollableHost;

public final class DeviceListInsideFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView songList;

  public DeviceListInsideFragmentBinding(@NonNull final NestedScrollableHost rootView,
      @NonNull final RecyclerView songList) {
    this.rootView = rootView;
    this.songList = songList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only way shown to build this binding from a layout; the result's songList is never null
   * because a missing list throws first.
   */
  @NonNull
  public static DeviceListInsideFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, so
    // the cast to NestedScrollableHost below works and attaching is done by hand.
    final View root = inflater.inflate(R.layout.fragment_devicelist_inside_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    final int id;
    final View view;
    id = R.id.rcvSongList;
    view = ViewBindings.findChildViewById(root, id);
    // A missing id throws a NullPointerException whose message carries the resource name from
    // getResourceName, so the failure shows up at inflate instead of as a null field later.
    if (view == null) {
      final String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView rcvSongList = (RecyclerView) view;
    return new DeviceListInsideFragmentBinding((NestedScrollableHost) root, rcvSongList);
  }
}

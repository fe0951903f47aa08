/*
 * Pairs a NestedScrollableHost root with the RecyclerView it holds, and returns the host as the
 * ViewBinding root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.fairyuserinterface.NestedScrollableHost;

public final class NestedListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollableHost rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * The recyclerView argument is stored under the field name list, so callers read it as
     * binding.list.
     */
    public NestedListBinding(
            @NonNull NestedScrollableHost rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.list = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

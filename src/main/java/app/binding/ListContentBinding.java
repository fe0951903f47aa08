/*
 * Wraps a constraint-layout section and the RecyclerView it shows in fields, and returns the
 * section as the ViewBinding root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nothing here sets an adapter or layout manager, so the caller has to set them on this list.
     */
    @NonNull
    public final RecyclerView list;

    public ListContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout breadcrumbContainer,
            @NonNull LinearLayoutCompat topButtonContainer,
            @NonNull RecyclerView list,
            @NonNull TextView txtFileEmpty) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

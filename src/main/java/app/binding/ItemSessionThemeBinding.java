/*
 * Pairs a header row's root layout with its single text view, both fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a section header of the theme list (layout fairy_adt_session_theme).
 */
public final class ItemSessionThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final TextView sessionTheme;

    public ItemSessionThemeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView sessionTheme) {
        this.rootView = rootView;
        this.sessionTheme = sessionTheme;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returned as a plain View to meet ViewBinding, although the field keeps the
        // LinearLayoutCompat type.
        return rootView;
    }
}

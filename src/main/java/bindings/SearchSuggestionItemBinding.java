/*
 * Plain holder for the four views of one suggestion row. The constructor stores each view it is
 * given, and getRoot returns the LinearLayoutCompat root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a suggestion row (fairy_adt_search_suggestion_item); SuggestionAdapter looks the
 * views up.
 */
public final class SearchSuggestionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView ivApplyQuery;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvResult;

    /**
     * ivApplyQuery and ivIcon share a type, so swapping them compiles but binds the wrong views.
     */
    public SearchSuggestionItemBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView ivApplyQuery,
                                       @NonNull AppCompatImageView ivIcon, @NonNull TextView tvResult) {
        this.root = root;
        this.ivApplyQuery = ivApplyQuery;
        this.ivIcon = ivIcon;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root stored by the constructor, never a new view.
        return root;
    }
}

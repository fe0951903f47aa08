/*
 * Holds a linear-layout root and five linear item views in final fields set by the constructor,
 * and returns the root through ViewBinding's getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class MenuGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * itemOne to itemFive take the constructor's second to sixth arguments in order; since all
     * five share one type, swapping arguments at the call site silently swaps the items without a
     * compile error.
     */
    @NonNull
    public final LinearLayoutCompat itemOne;

    @NonNull
    public final LinearLayoutCompat itemTwo;

    @NonNull
    public final LinearLayoutCompat itemThree;

    @NonNull
    public final LinearLayoutCompat itemFour;

    @NonNull
    public final LinearLayoutCompat itemFive;

    public MenuGridBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat itemOne,
            @NonNull LinearLayoutCompat itemTwo,
            @NonNull LinearLayoutCompat itemThree,
            @NonNull LinearLayoutCompat itemFour,
            @NonNull LinearLayoutCompat itemFive,
            @NonNull TextView textFirst) {
        this.rootView = rootView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

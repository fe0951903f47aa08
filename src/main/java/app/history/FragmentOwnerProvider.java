/*
 * Supplies Koin's ViewModelOwner for a fragment, using the fragment as both the store owner and
 * the saved-state registry owner. The view model it yields is therefore kept in that fragment's
 * ViewModelStore.
 */
package app.history;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Object invoke() {
        ViewModelOwner.Companion owners = ViewModelOwner.Companion;
        Fragment target = this.fragment;

        return owners.from(target, target);

    }
}

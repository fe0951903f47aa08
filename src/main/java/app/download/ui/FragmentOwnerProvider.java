/*
 * Supplies the Koin ViewModelOwner for the fragment's view model lookup, and ViewModelCreator
 * invokes it lazily.
 */
package app.download.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelOwner.Companion source = ViewModelOwner.Companion;
        Fragment owner = fragment;
        // The same fragment fills both arguments, so the view model is kept by this fragment and
        // not by its activity.
        return source.from(owner, owner);
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

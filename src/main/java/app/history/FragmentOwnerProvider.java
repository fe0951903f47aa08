package app.history;

import androidx.fragment.app.Fragment;

import s9.a_2;

import app.util.collections.j_2;

/**
 * Supplies the view model owner for the fragment, passing the fragment in both owner positions.
 */
public final class FragmentOwnerProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Object invoke() {
        qa.a_2.a_3 owners = qa.a_2.c;
        Fragment target = this.fragment;

        return owners.a(target, target);

    }
}

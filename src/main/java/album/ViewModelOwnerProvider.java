/*
 * Zero-argument function that builds the Koin ViewModelOwner for a fragment. The fragment itself
 * serves as both arguments, so the view model store comes from the fragment rather than its
 * activity.
 */
package album;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = $this_activityViewModels;
        return companion.from(fragment, fragment);
    }

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}

/*
 * Feeds a ViewPager2 from a public list of ready-made fragments that callers fill: createFragment
 * hands back the instance stored at the position, and getItemCount reports the list size.
 */
package app.playlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.loader.Checks;

public final class FragmentListAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Checks.checkNotNullParameter(fragmentManager, "fragmentManager");
        Checks.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public Fragment createFragment(int i) {
        // Returns the stored instance, not a new one; a position outside the list throws
        // IndexOutOfBoundsException from ArrayList.get.
        Fragment obj = this.fragments.get(i);
        Checks.checkNotNullExpressionValue(obj, "listFragment[position]");
        return obj;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

}

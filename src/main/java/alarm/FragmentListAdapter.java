/*
 * ViewPager2 adapter that serves pages from a fragment list filled by its caller; the page count
 * is the list size and each position returns the stored fragment instance.
 */
package alarm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.loader.Checks;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {

    /**
     * Must hold every page before the pager asks for them; a position beyond its size throws
     * IndexOutOfBoundsException in createFragment.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Checks.checkNotNullParameter(fragmentManager, "fragmentManager");
        Checks.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment listFragment = fragments.get(position);
        Checks.checkNotNullExpressionValue(listFragment, "listFragment[position]");
        return listFragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

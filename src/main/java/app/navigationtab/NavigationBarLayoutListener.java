/*
 * Recomputes the fab's bottom margin from the bar's current translation after any layout change.
 * The fab then keeps its offset from the bar through relayouts as well as during animation.
 */
package app.navigationtab;

import android.view.View;
import android.view.ViewGroup;

import com.veldetro.eto.mixidownloader.widgets.fairynavigationtab.NavigationTabBar;
import com.veldetro.eto.mixidownloader.widgets.fairynavigationtab.NavigationTabBarBehavior;

public class NavigationBarLayoutListener implements View.OnLayoutChangeListener {
    public final NavigationTabBarBehavior behavior;
    public final NavigationTabBar bar;

    public NavigationBarLayoutListener(NavigationTabBarBehavior behavior, NavigationTabBar bar) {
        this.behavior = behavior;
        this.bar = bar;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The bounds passed in are not read; only the bar's translation matters. Skipped when
        // there is no fab or its layout params have no margins.
        if (behavior.fab != null && (behavior.fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            behavior.bottomSpacing = behavior.fabBottomMargin - bar.getTranslationY();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) behavior.fab.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, (int) behavior.bottomSpacing);
            behavior.fab.requestLayout();
        }
    }
}

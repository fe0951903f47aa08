/*
 * On every frame of the bar's translation animation, moves the snackbar layout and the fab by
 * bottom margins derived from how far the bar has moved. The computed offsets are also stored on
 * the behavior in extraOffset and bottomSpacing.
 */
package app.navigationtab;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.veldetro.eto.mixidownloader.widgets.fairynavigationtab.NavigationTabBar;
import com.veldetro.eto.mixidownloader.widgets.fairynavigationtab.NavigationTabBarBehavior;

public class NavigationBarAnimationListener implements ViewPropertyAnimatorUpdateListener {
    public final NavigationTabBarBehavior behavior;
    public final NavigationTabBar bar;

    public NavigationBarAnimationListener(NavigationTabBarBehavior behavior, NavigationTabBar bar) {
        this.behavior = behavior;
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(View view) {
        // The snackbar sits above the visible part of the bar: a 56 px bar translated down by 20
        // gives a bottom margin of 36.
        if (!(behavior.snackbarLayout == null || !(behavior.snackbarLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))) {
            behavior.extraOffset = bar.getBarHeight() - view.getTranslationY();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) behavior.snackbarLayout.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, (int) behavior.extraOffset);
            behavior.snackbarLayout.requestLayout();
        }
        if (behavior.fab != null && (behavior.fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) behavior.fab.getLayoutParams();
            // A base margin of 80 and a translation of 20 give 60; the float result is truncated
            // by the int cast.
            behavior.bottomSpacing = behavior.fabBottomMargin - view.getTranslationY();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, (int) behavior.bottomSpacing);
            behavior.fab.requestLayout();
        }
    }
}

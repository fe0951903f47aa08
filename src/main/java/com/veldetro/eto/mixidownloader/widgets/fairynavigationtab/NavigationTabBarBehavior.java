/*
 * Slides a NavigationTabBar out of view when nested content scrolls forward and back when it
 * scrolls back, and keeps a Snackbar sitting just above the bar. onNestedScroll turns the sign of
 * the consumed vertical distance into a direction for slideBar. slideBar flips the hidden flag and
 * asks animateBarTranslation for a translationY of 0 or the bar height. layoutDependsOn sets the
 * Snackbar's bottom margin from the bar's visible height and records a FloatingActionButton and
 * its bottom margin. The enabled flag, set in the constructor, gates every scroll-driven move.
 */
package com.veldetro.eto.mixidownloader.widgets.fairynavigationtab;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.navigationtab.NavigationBarAnimationListener;
import app.navigationtab.NavigationBarLayoutListener;
import app.navigationtab.NavigationBarScrollBehavior;

/**
 * Hides and shows the NavigationTabBar on nested scroll and keeps a Snackbar above the bar.
 */

public class NavigationTabBarBehavior extends NavigationBarScrollBehavior {
    public static final Interpolator interpolator = new LinearOutSlowInInterpolator();

    /**
     * Created on the first animateBarTranslation call and reused afterwards, so it stays tied to
     * the child passed that first time.
     */
    public ViewPropertyAnimatorCompat animator;
    public Snackbar.SnackbarLayout snackbarLayout;
    /**
     * -1 means not yet measured; layoutDependsOn assigns it only while it is still -1.
     */
    public int snackbarHeight = -1;

    public FloatingActionButton fab;
    public boolean marginCaptured;
    public float extraOffset = 0f;
    public float bottomSpacing = 0f;
    public float fabBottomMargin = 0f;

    /**
     * Records the requested state, not how far the animation has run.
     */
    public boolean hidden;
    public boolean enabled = true;

    /**
     * With isHiding false, scrolling never moves the bar; only a forced animateBarTranslation call
     * can.
     */
    public NavigationTabBarBehavior(boolean isHiding) {
        enabled = isHiding;
    }

    /**
     * Runs only when the behavior is enabled or force is set. Duration is 300 ms, or 0 when
     * animation is false, so the bar jumps straight to y. On reuse, cancel stops any running
     * translation before the new target starts from the current position.
     */
    public final void animateBarTranslation(final NavigationTabBar child, int y, boolean force, boolean animation) {
        if (!enabled && !force) return;
        if (animator == null) {
            animator = ViewCompat.animate(child)
                    .setDuration(animation ? 300 : 0);
            animator.setUpdateListener(new NavigationBarAnimationListener(this, child));
            animator.setInterpolator(interpolator);
        } else {
            animator.setDuration(animation ? 300 : 0);
            animator.cancel();
        }
        animator.translationY(y).start();
    }

    public final void slideBar(NavigationTabBar child, int direction) {
        if (!enabled) {
            return;
        }
        // Only a change of state animates, so repeated scrolls in one direction do not restart the
        // animation. Example: a bar 56 px tall is sent to translationY 56 to hide and to 0 to
        // show.
        if ((hidden && direction == -1)) {
            hidden = false;
            this.animateBarTranslation(child, 0, false, true);
        } else if (!hidden && direction == 1) {
            hidden = true;
            this.animateBarTranslation(child, child.getHeight(), false, true);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        NavigationTabBar bar = (NavigationTabBar) child;

        // This runs on every dependency check, so the layout listener is added only once per
        // Snackbar.
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            if (snackbarLayout != dependency) {
                snackbarLayout = (Snackbar.SnackbarLayout) dependency;
                snackbarLayout.addOnLayoutChangeListener(new NavigationBarLayoutListener(this, bar));
            }

            if (snackbarHeight == -1) snackbarHeight = dependency.getHeight();
            int childHeight = bar.getBarHeight();
            // Visible height of the bar, used as the Snackbar's bottom margin: with a 56 px bar it
            // is 56 when shown, 28 halfway, and 0 when fully hidden.
            int y = (int) (childHeight - bar.getTranslationY());

            // The bar is raised and the Snackbar's elevation is cleared because elevation would
            // otherwise draw the Snackbar over the bar where they overlap.
            bar.bringToFront();
            dependency.setStateListAnimator(null);
            dependency.setElevation(0);
            if (dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams sbParams = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                sbParams.setMargins(sbParams.leftMargin, sbParams.topMargin, sbParams.rightMargin, y);
                dependency.requestLayout();
            }
        }

        // fab is replaced on each check, but its bottom margin is read only on the first check
        // that finds margin layout params.
        if (dependency != null && dependency instanceof FloatingActionButton) {
            fab = (FloatingActionButton) dependency;

            if (!marginCaptured && dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                marginCaptured = true;
                ViewGroup.MarginLayoutParams fabParams = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                fabBottomMargin = fabParams.bottomMargin;
            }
        }

        return super.layoutDependsOn(parent, bar, dependency);
    }

    /**
     * These overrides only cast child to NavigationTabBar before delegating, so any other child
     * view fails the cast.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return super.onDependentViewChanged(parent, (NavigationTabBar) child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewRemoved(parent, (NavigationTabBar) child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, (NavigationTabBar) child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int nestedScrollAxes, int nestedScrollType) {
        // Accepts any axes value that contains the vertical bit, including mixed axes;
        // horizontal-only scrolls never reach onNestedScroll.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0));
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                               @NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed,
                               int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, (NavigationTabBar) child, target, dxConsumed,
                dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

        // Uses the consumed distance, so a drag at the end of the content that scrolls nothing
        // leaves the bar where it is.
        if (dyConsumed < 0) {
            slideBar((NavigationTabBar) child, -1);
        } else if (dyConsumed > 0) {
            slideBar((NavigationTabBar) child, 1);
        }
    }

    @Override
    public void onScrollChanged() {

    }

    @Override
    public boolean onNestedFlingHandled() {
        return false;
    }

    @Override
    public void onPreScrollChanged() {

    }
}

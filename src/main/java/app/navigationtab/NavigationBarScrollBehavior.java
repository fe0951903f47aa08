/*
 * CoordinatorLayout behavior that keeps two running totals of vertical nested-scroll distance and
 * hands decisions to subclasses through three abstract hooks. Pre-scroll deltas go into
 * preConsumedScrollY, and scroll left over by the target goes into consumedScrollY. Each total
 * restarts from zero when the direction reverses, so its sign gives the current direction and its
 * size gives the distance moved that way. Fling results come entirely from the subclass.
 */
package app.navigationtab;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

@SuppressLint("WrongConstant")
public abstract class NavigationBarScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Unconsumed vertical scroll since the last direction change; positive means downward deltas.
     */
    public int consumedScrollY = 0;
    /**
     * Pre-scroll vertical delta since the last direction change, counted before the target
     * consumes any of it.
     */
    public int preConsumedScrollY = 0;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
        return super.onApplyWindowInsets(coordinatorLayout, child, insets);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // The super result is discarded; whether the fling counts as handled is left to the
        // subclass.
        return onNestedFlingHandled();
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int scrollType) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, scrollType);
        // A reversal drops the old total: -30 followed by dy 10 resets to 0 and becomes 10. A dy
        // of 0 adds nothing.
        if (dy > 0 && preConsumedScrollY < 0) {
            preConsumedScrollY = 0;
        } else if (dy < 0 && preConsumedScrollY > 0) {
            preConsumedScrollY = 0;
        }
        preConsumedScrollY += dy;
        onPreScrollChanged();
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type,
                               @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type,
                consumed);
        // Only distance the target could not scroll is counted, so this total grows once the
        // content has reached an edge.
        if (dyUnconsumed > 0 && consumedScrollY < 0) {
            consumedScrollY = 0;
        } else if (dyUnconsumed < 0 && consumedScrollY > 0) {
            consumedScrollY = 0;
        }
        consumedScrollY += dyUnconsumed;
        onScrollChanged();
    }

    public abstract boolean onNestedFlingHandled();

    public abstract void onPreScrollChanged();

    public abstract void onScrollChanged();

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target,
                                       int nestedScrollAxes, int type) {
        // Accepting only vertical gestures means none of the nested scroll callbacks above run for
        // horizontal scrolling.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return super.onSaveInstanceState(parent, child);
    }
}

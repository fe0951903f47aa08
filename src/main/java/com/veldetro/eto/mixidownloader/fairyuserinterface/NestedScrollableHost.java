/*
 * Keeps a scrollable child inside a ViewPager2 from losing its gestures to the pager. On each
 * intercept call it finds the nearest ViewPager2 ancestor and reads its orientation. If the first
 * child can scroll along that axis, it records the down point, then weighs later movement against
 * touchSlop to block or release the parent's interception. It never intercepts events itself; it
 * only sets the parent's disallow-intercept flag, and super decides the return value.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.loader.Checks;

public final class NestedScrollableHost extends FrameLayout {
	public float startX;
	public float startY;
	public int touchSlop;

	private final View getChild() { return this.getChildCount() > 0 ? this.getChildAt(0) : null; }

	/**
	 * Walks up the parent chain one view at a time and stops at the first ViewPager2. Returns null
	 * if it reaches a non-View parent or the top of the tree first.
	 */
	private final ViewPager2 getParentViewPager() {
		ViewPager2 $;

		final ViewParent po = this.getParent();
		final View spo;
		if (po instanceof View) {
			spo = (View) po;
		} else {
			spo = null;
		}

		View root = spo;
		while (root != null && !(root instanceof ViewPager2)) {
			final ViewParent cpo = root.getParent();
			root = cpo instanceof View? (View) cpo: null;
		}

		if (root instanceof ViewPager2) {
			$ = (ViewPager2) root;
		} else {$ = null;}

		return $;
	}

	/* ###//<Constructors>\\### */

	public NestedScrollableHost(final Context context) {
		super(context);
		// touchSlop comes from the system view configuration, so the drag threshold used in
		// onInterceptTouchEvent follows the device's density.
		this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
		Checks.checkNotNullParameter(context, "context");
	}

	public NestedScrollableHost(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
		Checks.checkNotNullParameter(context, "context");
	}

	/* ###//</Constructors>\\### */

	public final boolean canChildScroll(final int orientation, final float delta) {
		// The direction is the negated sign of delta, so a delta of -1 checks direction 1 and a
		// delta of 1 checks direction -1. A zero delta gives direction 0. Orientation 1 checks
		// vertical scrolling and 0 checks horizontal, matching ViewPager2's orientation values.
		// With no child, the result is false.
		final int direction = -((int) Math.signum(delta));
		final boolean canScroll;

		switch (orientation) {
			case 1:
				final View v = this.getChild();
				canScroll = v != null? v.canScrollVertically(direction): false;
				break;
			case 0:
				final View v1 = this.getChild();
				canScroll = v1 != null? v1.canScrollHorizontally(direction): false;
				break;
			// Any orientation other than 0 or 1 is rejected.
			default: throw new IllegalArgumentException();
		}
		return canScroll;
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent e) {
		Checks.checkNotNullParameter(e, "e");

		final ViewPager2 parentViewPager = this.getParentViewPager();
		final Integer parentViewPagerOrientation = parentViewPager == null? null: parentViewPager.getOrientation();

		if (parentViewPagerOrientation != null) {
			final int orientation = parentViewPagerOrientation;
			// Only acts when the child can scroll at least one way along the pager's axis.
			// Otherwise the pager keeps normal interception.
			if (this.canChildScroll(orientation, -1.0f) || this.canChildScroll(orientation, 1.0f)) {
				// Action 0 is ACTION_DOWN. It stores the start point, and from the first touch the
				// parent chain is told not to intercept, so the child gets a chance at the
				// gesture.
				if (e.getAction() == 0) {
					this.startX = e.getX();
					this.startY = e.getY();
					this.getParent().requestDisallowInterceptTouchEvent(true);
				} else if (e.getAction() == 2) {
					// Action 2 is ACTION_MOVE. The offsets are measured from the down point, not
					// from the previous move.
					final float dx = e.getX() - this.startX;
					final float dy = e.getY() - this.startY;
					final boolean isVpHorizontal = orientation == 0;

					// Movement along the parent pager's axis is weighted by half.
					float scaledDx = Math.abs(dx) * (float) (isVpHorizontal ? 0.5 : 1.0);
					float scaledDy = Math.abs(dy) * (float) (isVpHorizontal ? 1.0 : 0.5);
					// Nothing changes until the weighted movement on some axis passes touchSlop.
					if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
						// True when the dominant movement is across the pager's axis, for example
						// mostly vertical in a horizontal pager. The parent is then allowed to
						// intercept.
						if (isVpHorizontal == scaledDy > scaledDx) {
							this.getParent().requestDisallowInterceptTouchEvent(false);
						} else if (this.canChildScroll(orientation, isVpHorizontal? dx: dy)) {
							this.getParent().requestDisallowInterceptTouchEvent(true);
						} else {this.getParent().requestDisallowInterceptTouchEvent(false);}
					}
				}
			}
		}
		return super.onInterceptTouchEvent(e);
	}
}

/*
 * A horizontal LinearLayout that builds one TextView tab per Model and keeps one selected index in
 * step with a ViewPager2. setModels rebuilds the tabs and setViewPager links the pager.
 * setModelIndex is the one path that changes the selection, reached from tab clicks and page
 * changes alike. When attached inside a CoordinatorLayout, the bar installs its hiding behavior
 * once.
 */
package com.veldetro.eto.mixidownloader.widgets.fairynavigationtab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the main screen: one tab per model (icon and title). It follows a ViewPager2
 * both ways, and inside a CoordinatorLayout it hides on scroll through NavigationTabBarBehavior.
 */
public class NavigationTabBar extends LinearLayout {

    /**
     * One tab: its icon and its title.
     */
    public static final class Model {
        public final Drawable icon;
        public final String title;

        public Model(Drawable icon, String title) {
            this.icon = icon;
            this.title = title;
        }
    }

    /**
     * models and tabs stay the same length and share indexes; setModels rebuilds both together.
     */
    public final ArrayList<Model> models = new ArrayList<>();
    public final ArrayList<TextView> tabs = new ArrayList<>();
    public ViewPager2 viewPager;
    /**
     * -1 means no tab is selected: before the first setModels, or after an empty list.
     */
    public int modelIndex = -1;
    /**
     * Read only when the behavior is created in onAttachedToWindow; a later change does not reach
     * a behavior that already exists.
     */
    public boolean behaviorEnabled = true;
    public NavigationTabBarBehavior behavior;

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void setModels(List<Model> newModels) {
        models.clear();
        models.addAll(newModels);
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(model.title);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, model.icon, null, null);
            final int index = i;
            tab.setOnClickListener(v -> setModelIndex(index));
            // Width 0 with weight 1 gives every tab an equal share of the bar's width.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        // Reset so setModelIndex does not skip an index equal to the old selection. If 0 was
        // selected before, selecting 0 again would otherwise return early and leave the new tabs
        // unselected.
        modelIndex = -1;
        if (!models.isEmpty()) {
            // A linked pager's current page decides the tab; without a pager the first tab is
            // selected.
            setModelIndex(viewPager != null ? viewPager.getCurrentItem() : 0);
        }
    }

    /**
     * Ties the bar to the pager: a tab click turns the page and a page change selects the tab.
     */
    public final void setViewPager(ViewPager2 pager) {
        this.viewPager = pager;
        // Only pages selected after this call select a tab; the page shown now is picked up by the
        // next setModels.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setModelIndex(position);
            }
        });
    }

    public final void setModelIndex(int index) {
        if (index < 0 || index >= models.size() || index == modelIndex) {
            return;
        }
        modelIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        // modelIndex is already updated, so the onPageSelected this triggers calls setModelIndex
        // with the same index and returns at once, ending the tab-to-page-to-tab loop.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, true);
        }
    }

    public final int getBarHeight() {
        // The view's laid-out height, which is 0 before the first layout.
        return getHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The behavior has no XML constructor, so the bar sets it on its CoordinatorLayout params.
        ViewGroup.LayoutParams params = getLayoutParams();
        // Created once per bar; a later reattach keeps the existing behavior.
        if (params instanceof CoordinatorLayout.LayoutParams && behavior == null) {
            behavior = new NavigationTabBarBehavior(behaviorEnabled);
            ((CoordinatorLayout.LayoutParams) params).setBehavior(behavior);
        }
    }
}

/*
 * A ViewPager2 transformer that scales and fades each page in proportion to its distance from the
 * centre.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Theme preview pages: the page in the centre is full size, its neighbours shrink and fade as
 * they slide away.
 */
public final class PageTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is 0 for the centred page, -1 and 1 for the pages one screen left and right.
        float distance = Math.min(1f, Math.abs(position));
        // Distance is clamped to 1, so any page a full page away or more stays at 0.85 scale and
        // 0.5 alpha. A page half a page away gets scale 1 − 0.15 × 0.5 = 0.925 and alpha 1 − 0.5 ×
        // 0.5 = 0.75.
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}

/*
 * A frame layout whose width follows the screen's aspect ratio, sized from the height it is given.
 * onMeasure reads the display size through context extension helpers on every measure pass. It
 * replaces the width spec with an exact size before normal FrameLayout measuring.
 */
package com.veldetro.eto.mixidownloader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.loader.Checks;

import app.common.ContextExtensionsKt;

public final class FairyFrameRatioScreenLayout extends FrameLayout {

    public FairyFrameRatioScreenLayout(Context context) {
        // Delegates to the two-argument constructor with null attributes, so the context check
        // runs after construction.
        this(context, null);
        Checks.checkNotNullParameter(context, "context");
    }

    public FairyFrameRatioScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Checks.checkNotNullParameter(context, "context");
    }

    // Default-argument constructor: bit 2 of the mask means the attribute set was left out.
    public FairyFrameRatioScreenLayout(Context context, AttributeSet attrs, int defStyleAttr, DefaultConstructorMarker defStyleRes) {
        // defStyleAttr is only read as a mask here and is never passed on as a style attribute.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the measured height scaled by the screen's width-to-height ratio.
        float displayWidth = ContextExtensionsKt.getDisplayWidth(getContext());
        float displayRatio = displayWidth / ContextExtensionsKt.getDisplayHeight(getContext());
        // A height spec of 1000 px on a 1080 by 2400 display gives a ratio of 0.45, so the width
        // becomes exactly 450. The int cast truncates fractions, and the height spec is passed
        // through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * displayRatio), MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}

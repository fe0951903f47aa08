/*
 * A plain view whose height is set from its offered width times ratio. Every constructor path sets
 * ratio to 1, which gives a square.
 */
package com.veldetro.eto.mixidownloader.widgets.fairysquareview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareView extends View {
  public final float RATIO_WIDTH_HEIGHT = 1.0f;

  /**
   * There is no initializer here; the three-argument constructor, which every other constructor
   * reaches, assigns 1.0.
   */
  public float ratio;

  public SquareView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Mask bit 2 drops attrs and bit 4 drops defStyleAttr; the marker is ignored.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final float getRATIO_WIDTH_HEIGHT() {
    return RATIO_WIDTH_HEIGHT;
  }

  public final float getRatio() {
    return ratio;
  }

  public final void setRatio(float ratio) {
    this.ratio = ratio;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Example: a width of 80 gives an exact height of 80 at ratio 1 and 160 at ratio 2, and the
    // width spec keeps its own mode.
    super.onMeasure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec((int)(ratio * MeasureSpec.getSize(widthMeasureSpec)),
            MeasureSpec.EXACTLY));
  }

  public SquareView(Context context) {
    this(context, null, 0, 6, null);
  }

  public SquareView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratio = RATIO_WIDTH_HEIGHT;
  }

}

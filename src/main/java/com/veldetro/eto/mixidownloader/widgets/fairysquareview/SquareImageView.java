/*
 * An image view whose height is forced from its offered width times ratio. Ratio defaults to 1, so
 * the view is square until setRatio changes it, and a new value applies on the next measure.
 */
package com.veldetro.eto.mixidownloader.widgets.fairysquareview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareImageView extends AppCompatImageView {

  public final float RATIO_WIDTH_HEIGHT = 1f;

  public float ratio = RATIO_WIDTH_HEIGHT;

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Mask bit 2 drops attrs and bit 4 drops defStyleAttr; the one-argument constructor passes 6
    // and the two-argument constructor passes 4.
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

  // Height follows the measured width times the ratio.
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Example: a width of 120 gives an exact height of 120 at ratio 1 and 60 at ratio 0.5. The
    // width spec passes through with its own mode.
    super.onMeasure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec((int)(ratio * MeasureSpec.getSize(widthMeasureSpec)),
            MeasureSpec.EXACTLY));
  }

  public SquareImageView(Context context) {
    this(context, null, 0, 6, null);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratio = RATIO_WIDTH_HEIGHT;
  }

}

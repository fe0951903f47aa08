/*
 * An image view whose width is forced from the height it is offered times ratio, which starts at
 * 1. setRatio only stores the value, so a new ratio applies on the next measure pass.
 */
package com.veldetro.eto.mixidownloader.widgets.fairysquareview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareHorizontalImageView extends AppCompatImageView {

  public final float RATIO_WIDTH_HEIGHT = 1f;

  public float ratio = RATIO_WIDTH_HEIGHT;

  public SquareHorizontalImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Mask bit 2 drops attrs and bit 4 drops defStyleAttr, and the marker is ignored. The
    // one-argument constructor passes 6, dropping both, and the two-argument constructor passes 4.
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

  // Width follows the measured height times the ratio.
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The incoming width spec is discarded. Example: a height of 200 with ratio 1.5 gives an exact
    // width of 300, and the int cast drops any fraction.
    super.onMeasure(
        MeasureSpec.makeMeasureSpec((int)(ratio * MeasureSpec.getSize(heightMeasureSpec)),
            MeasureSpec.EXACTLY), heightMeasureSpec);
  }

  public SquareHorizontalImageView(Context context) {
    this(context, null, 0, 6, null);
  }

  public SquareHorizontalImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public SquareHorizontalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratio = RATIO_WIDTH_HEIGHT;
  }

}

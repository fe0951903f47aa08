/*
 * A rounded image view whose height is set from its offered width times ratio. Ratio starts at
 * 1.5, so by default the view is taller than it is wide.
 */
package com.veldetro.eto.mixidownloader.widgets.fairysquareview;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareRoundImageView extends RoundedImageView {

  public final float RATIO_WIDTH_HEIGHT = 1.5f;
  public float ratio = RATIO_WIDTH_HEIGHT;

  public SquareRoundImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Mask bit 2 drops attrs and bit 4 drops defStyleAttr, and the marker is ignored.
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
    // Example: a width of 101 gives 151.5, which the cast truncates to an exact height of 151. The
    // width spec is passed through unchanged.
    super.onMeasure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec((int)(ratio * MeasureSpec.getSize(widthMeasureSpec)),
            MeasureSpec.EXACTLY));
  }

  public SquareRoundImageView(Context context) {
    this(context, null, 0, 6, null);
  }

  public SquareRoundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public SquareRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratio = RATIO_WIDTH_HEIGHT;
  }

}

/*
 * A rounded image view that measures as a square whose side is the smaller of the two offered
 * sizes. The ratio field and its getters and setter are kept but are not read during measurement.
 */
package com.veldetro.eto.mixidownloader.widgets.fairysquareview;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareHorizontalRoundImageView extends RoundedImageView {

  public final float RATIO_WIDTH_HEIGHT = 1f;
  public float ratio = RATIO_WIDTH_HEIGHT;

  public SquareHorizontalRoundImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0, and the marker
    // is ignored. The shorter constructors pass 6 and 4.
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
    // Compares the sizes of the specs and keeps the spec with the smaller size. The chosen spec is
    // used for both dimensions, and ratio is not used.
    int chosenWidth = MeasureSpec.getSize(widthMeasureSpec) <= MeasureSpec.getSize(heightMeasureSpec)
        ? widthMeasureSpec : heightMeasureSpec;

    // Example: a width spec of 300 and a height spec of 200 give a 200 by 200 request in the
    // height spec's mode. On a tie the width spec is used, and a spec of size 0 always wins the
    // comparison.
    super.onMeasure(chosenWidth, chosenWidth);
  }

  public SquareHorizontalRoundImageView(Context context) {
    this(context, null, 0, 6, null);
  }

  public SquareHorizontalRoundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public SquareHorizontalRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.ratio = RATIO_WIDTH_HEIGHT;
  }

}

/*
 * Stand-in for io.gresse.hugo.vumeterlibrary.VuMeterView (vumeterlibrary is not served here): a
 * small working replacement. It draws a row of bars that move to random heights while playing,
 * hold still when paused and sink to the bottom when stopped (resume/pause/stop as in the library).
 */
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Draws a row of bars that step toward random heights while playing, freeze when paused and sink
 * to zero when stopped, redrawing each animation frame while any bar still moves.
 */
public class VuMeterView extends View {
    public static final int STATE_PLAYING = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_STOP = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private int blockNumber = 3;
    private float blockSpacing = 4f;
    private int speed = 10;
    private int state = STATE_PLAYING;
    private float[] heights = new float[blockNumber];
    private float[] targets = new float[blockNumber];

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Block count, spacing, speed and colour stay fixed here, whereas the library reads them
        // from the view's XML attributes.
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getColor() {
        return paint.getColor();
    }

    public int getState() {
        return state;
    }

    public void resume(boolean withAnimation) {
        state = STATE_PLAYING;
        invalidate();
    }

    public void pause() {
        state = STATE_PAUSE;
        invalidate();
    }

    public void stop(boolean withAnimation) {
        state = STATE_STOP;
        for (int i = 0; i < blockNumber; i++) {
            targets[i] = 0f;
            if (!withAnimation) {
                heights[i] = 0f;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float blockWidth = (width - blockSpacing * (blockNumber - 1)) / blockNumber;
        boolean moving = false;
        for (int i = 0; i < blockNumber; i++) {
            if (state == STATE_PLAYING && Math.abs(targets[i] - heights[i]) < 0.02f) {
                targets[i] = 0.1f + random.nextFloat() * 0.9f;
            }
            if (state != STATE_PAUSE) {
                float step = (targets[i] - heights[i]) * Math.min(1f, speed / 40f);
                heights[i] += step;
                moving |= Math.abs(targets[i] - heights[i]) > 0.005f || state == STATE_PLAYING;
            }
            float left = getPaddingLeft() + i * (blockWidth + blockSpacing);
            float top = getPaddingTop() + height * (1f - heights[i]);
            canvas.drawRect(left, top, left + blockWidth, getPaddingTop() + height, paint);
        }
        if (moving) {
            postInvalidateOnAnimation();
        }
    }
}

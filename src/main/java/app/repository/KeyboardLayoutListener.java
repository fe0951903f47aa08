/*
 * Measures the soft keyboard height on each global layout pass and reports changes to the popup's
 * listeners. It compares the display height, plus the height of any cutout at the top edge, with
 * the bottom of the visible window frame. It keeps the latest reading and the most negative one
 * seen in fields on the popup.
 */
package app.repository;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import java.util.Iterator;
import java.util.List;

import app.loader.Checks;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardPopup popup;

    @Override
    public final void onGlobalLayout() {
        Activity activity;
        KeyboardPopup keyboardPopup = this.popup;
        Checks.checkNotNullParameter(keyboardPopup, "this$0");
        Point point = new Point();
        activity = keyboardPopup.activity;
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getSize(point);
        Rect r = new Rect();
        keyboardPopup.keyResizeContainer.getWindowVisibleDisplayFrame(r);
        int orientation = keyboardPopup.activity.getResources().getConfiguration().orientation;
        int screenHeight = point.y;
        View decorView = keyboardPopup.activity.getWindow().getDecorView();
        Checks.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // Only cutout rectangles whose top is at zero count, and their heights are summed; below
        // API 28 this stays 0.
        int cutoutheight = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (Build.VERSION.SDK_INT >= 28) {
                DisplayCutout render = null;
                if (windowInsets != null) {
                    render = windowInsets.getDisplayCutout();
                }
                if (render != null) {
                    List<Rect> rects = render.getBoundingRects();
                    Checks.checkNotNullExpressionValue(rects, "displayCutout.boundingRects");
                    Iterator<Rect> it = rects.iterator();
                    while (it.hasNext()) {
                        Rect next = it.next();
                        if (next.top == 0) {
                            cutoutheight += next.bottom - next.top;
                        }
                    }
                }
            }
        }
        // Example: display height 2000, no cutout and frame bottom 1200 give 800; with the frame
        // bottom at 2000 it gives 0.
        int bottom = (screenHeight + cutoutheight) - r.bottom;
        // lowestOffset starts at 0, so it only changes on a reading below it, such as -24 when the
        // frame reaches past the reported height.
        if (keyboardPopup.lowestOffset > bottom && bottom <= 0) {
            keyboardPopup.lowestOffset = bottom;
        }
        if (bottom != keyboardPopup.lastKeyboardHeight) {
            // Adds the offset's magnitude back, so with lowestOffset -24 a raw 776 is reported as
            // 800. lastKeyboardHeight starts at -1, so the first pass notifies unless it also
            // reads -1.
            int newHeight = bottom + Math.abs(keyboardPopup.lowestOffset);
            Iterator<KeyboardPopup.KeyboardHeightListener> it2 = keyboardPopup.listeners.iterator();
            while (it2.hasNext()) {
                it2.next().onHeightChanged(newHeight);
            }
        }
        keyboardPopup.lastKeyboardHeight = bottom;
    }

    public KeyboardLayoutListener(KeyboardPopup popup) {
        this.popup = popup;
    }
}

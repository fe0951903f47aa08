/*
 * A view that reserves a strip as tall as the system status bar. Each time window insets are
 * applied it reads the platform's status bar height into statusBarHeight, and measuring uses that
 * value, so the height stays zero until insets first arrive.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaybase;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import app.loader.Checks;

public final class BaseStatusBar extends View {

    public int statusBarHeight;

    public BaseStatusBar(Context context) {
        this(context, null);
    }

    public BaseStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requests a layout that extends behind the status bar.
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public final int getStatusBarHeight() {
        // Looks up the platform's own dimension by name; an id of zero means it was not found, and
        // the height falls back to 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        Checks.checkParameterNotNull(insets, "insets");
        int api = Build.VERSION.SDK_INT;
        statusBarHeight = getStatusBarHeight();

        // From API 30 the shared CONSUMED constant is returned; older versions consume the system
        // window insets on the given object.
        if (api >= Build.VERSION_CODES.R) {
            final WindowInsets consumed = WindowInsets.CONSUMED;
            Checks.checkValueNotNull(consumed, "{\n                Window\u2026ts.CONSUMED\n            }");
            return consumed;
        }
        final WindowInsets consumedInsets = insets.consumeSystemWindowInsets();
        Checks.checkValueNotNull(consumedInsets, "{\n                insets\u2026dowInsets()\n            }");
        return consumedInsets;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored: the view takes the full offered width and whatever height
        // the last insets pass stored.
        setMeasuredDimension(width, statusBarHeight);
    }
}

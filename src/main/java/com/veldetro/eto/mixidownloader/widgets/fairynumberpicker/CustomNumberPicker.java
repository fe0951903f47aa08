/*
 * A NumberPicker subclass whose every constructor installs the same two-digit formatter.
 */
package com.veldetro.eto.mixidownloader.widgets.fairynumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Number wheel of the alarm sheet: a NumberPicker whose values show with two digits (05, 30), as
 * hours and minutes do.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
        init();
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // %02d pads to two digits: 5 shows as 05 and 30 stays 30, while values of three digits or
        // more show in full.
        setFormatter(new NumberPickerFormatter(this, "%02d"));
    }
}

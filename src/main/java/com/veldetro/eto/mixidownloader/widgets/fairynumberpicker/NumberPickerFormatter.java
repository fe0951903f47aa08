/*
 * Formats each picker value with a fixed String.format pattern in the default locale; the picker
 * argument is not stored.
 */
package com.veldetro.eto.mixidownloader.widgets.fairynumberpicker;

import java.util.Locale;

public class NumberPickerFormatter implements CustomNumberPicker.Formatter {

    public final String mPattern;

    public NumberPickerFormatter(CustomNumberPicker screenPicker, String pattern) {
        mPattern = pattern;
    }

    @Override
    public String format(int i) {
        return String.format(Locale.getDefault(), mPattern, i);
    }
}

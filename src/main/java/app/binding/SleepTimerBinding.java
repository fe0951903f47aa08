/*
 * Holds the views of the sleep timer sheet, supplied through the constructor and kept in final
 * fields, with getRoot returning the ConstraintLayout. Parameters named with a tv prefix land in
 * fields ending in Text; for example, tvSave is stored in saveText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.widgets.fairynumberpicker.CustomNumberPicker;

/**
 * Binding for the sleep timer sheet (layout dlog_alarm): the hour and minute pickers and the
 * title, turn-off, cancel and save texts.
 */
public final class SleepTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CustomNumberPicker numberMinute;
    @NonNull
    public final CustomNumberPicker numberPickerHour;
    @NonNull
    public final LinearLayoutCompat picker;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView fakeText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView turnOffText;

    /**
     * The minute picker comes before the hour picker here, and six arguments are TextViews. The
     * compiler cannot catch a swapped pair, so callers must follow this exact order.
     */
    public SleepTimerBinding(@NonNull ConstraintLayout rootView, @NonNull CustomNumberPicker numberMinute,
            @NonNull CustomNumberPicker numberPickerHour, @NonNull LinearLayoutCompat picker,
            @NonNull TextView tvCancel, @NonNull TextView tvFake, @NonNull TextView tvSave,
            @NonNull TextView tvTitle, @NonNull TextView tvTurnOff) {
        this.rootView = rootView;
        this.numberMinute = numberMinute;
        this.numberPickerHour = numberPickerHour;
        this.picker = picker;
        this.cancelText = tvCancel;
        this.fakeText = tvFake;
        this.saveText = tvSave;
        this.titleText = tvTitle;
        this.turnOffText = tvTurnOff;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

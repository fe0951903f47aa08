/*
 * Bottom sheet for the sleep timer. onCreateView inflates the layout and fills binding, which
 * onViewCreated then reads on every access. onViewCreated expands the sheet and builds the title,
 * adding the time left until the stored pause time. It shows the turn-off text only while that
 * time lies in the future, sets both pickers' ranges and start values, and wires the three
 * actions. Turn-off goes to AlarmCancelClickListener, cancel to DismissClickListener, and save to
 * SleepTimerConfirmAction, each built with this fragment.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.SleepTimerBinding;
import app.common.ViewExtensionKt;
import app.loader.Checks;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.widgets.fairynumberpicker.CustomNumberPicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public final class AlarmSettingDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated. A null value at read time ends in an
     * exception.
     */
    public SleepTimerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dlog_alarm, container, false);
        int i = R.id.numberMinute;
        CustomNumberPicker customNumberPicker = (CustomNumberPicker) ViewBindings.findChildViewById(view, i);
        if (customNumberPicker != null) {
            i = R.id.numberPickerHour;
            CustomNumberPicker customNumberPicker2 = (CustomNumberPicker) ViewBindings.findChildViewById(view, i);
            if (customNumberPicker2 != null) {
                i = R.id.picker;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (linearLayoutCompat != null) {
                    i = R.id.tvCancel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tvFake;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tvSave;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tvTitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.tvTurnOff;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        SleepTimerBinding sleepTimerBinding = new SleepTimerBinding((ConstraintLayout) view, customNumberPicker, customNumberPicker2, linearLayoutCompat, textView, textView2, textView3, textView4, textView5);
                                        this.binding = sleepTimerBinding;
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        Checks.checkNotNullExpressionValue(root, "mViewBinding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds the id of the child that failed,
        // so the message names that resource.
        String resourceName = String.valueOf(view.getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The dialog is a BottomSheetDialog only in the usual case. Otherwise the cast yields null
        // and the state change is skipped.
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than
                // peeking.
                behavior.setState(3);
            }
        }
        SleepTimerBinding sleepTimerBinding = this.binding;
        if (sleepTimerBinding == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        TextView textView = sleepTimerBinding.turnOffText;
        Checks.checkNotNullExpressionValue(textView, "mViewBinding.tvTurnOff");
        ViewExtensionKt.setOnClick(textView, new AlarmCancelClickListener(this));
        Objects.requireNonNull(PlayerPreferences.Companion);
        PlayerPreferences preferences = PlayerPreferences.instance;
        long currentTimeMillis = System.currentTimeMillis();
        // Minutes left until the stored pause time, rounded to the nearest whole minute. For
        // example, a pause time 5,400,000 ms ahead gives 5400 s, then 90 minutes. A pause time in
        // the past or 0 gives a value of 0 or below.
        int roundToInt = kotlin.math.MathKt.roundToInt((((float) (preferences.getAlarmPauseMusic() - currentTimeMillis)) / 1000.0f) / 60.0f);
        String hourUnit = getString(R.string.fairy_alarm_hour);
        Checks.checkNotNullExpressionValue(hourUnit, "getString(R.string.fairy_alarm_hour)");
        String minuteUnit = getString(R.string.fairy_alarm_minute);
        Checks.checkNotNullExpressionValue(minuteUnit, "getString(R.string.fairy_alarm_minute)");
        // 90 minutes splits into hours 1 and minutes 30. For 45 minutes, hours is 0 and minutes is
        // 45.
        int hours = roundToInt / 60;
        int minutes = roundToInt % 60;
        String remaining = "";
        // A value of 0 or below leaves remaining empty, so the title shows only the base string.
        if (roundToInt > 0) {
            String prefix = Checks.plus("", " ");
            String remainingLabel = getString(R.string.fairy_alarm_remaining_1);
            String remainingText = Checks.plus(prefix, remainingLabel);
            // With the example above, remaining becomes " " + label + "(1 " + hourUnit + " 30 " +
            // minuteUnit + ")". For 120 minutes the minute part is dropped, giving "(2 " +
            // hourUnit + ")". Below 60 minutes only the minutes appear.
            if (hours > 0) {
                String hourPart = remainingText + "(" + hours + " " + hourUnit;
                if (minutes > 0) {
                    remaining = hourPart + " " + minutes + " " + minuteUnit + ")";
                } else {
                    remaining = Checks.plus(hourPart, ")");
                }
            } else {
                remaining = remainingText + "(" + minutes + " " + minuteUnit + ")";
            }
        }
        SleepTimerBinding sleepTimerBinding2 = this.binding;
        if (sleepTimerBinding2 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        sleepTimerBinding2.titleText.setText(Checks.plus(getString(R.string.fairy_alarm_title), remaining));
        SleepTimerBinding sleepTimerBinding3 = this.binding;
        if (sleepTimerBinding3 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        TextView textView2 = sleepTimerBinding3.turnOffText;
        Checks.checkNotNullExpressionValue(textView2, "mViewBinding.tvTurnOff");
        // The flag is true only while the pause time is still ahead. The third argument 4 equals
        // View.INVISIBLE in Android, so the text keeps its layout space when hidden.
        ViewExtensionKt.setVisibility(textView2, preferences.getAlarmPauseMusic() > System.currentTimeMillis(), 4);
        SleepTimerBinding sleepTimerBinding4 = this.binding;
        if (sleepTimerBinding4 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        // The minute picker spans 0 to 60 and starts at 1. The hour picker below spans 0 to 23 and
        // starts at 0. Both start values lie inside their ranges, so each range is set before its
        // value.
        sleepTimerBinding4.numberMinute.setMaxValue(60);
        SleepTimerBinding sleepTimerBinding5 = this.binding;
        if (sleepTimerBinding5 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        sleepTimerBinding5.numberMinute.setMinValue(0);
        SleepTimerBinding sleepTimerBinding6 = this.binding;
        if (sleepTimerBinding6 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        sleepTimerBinding6.numberMinute.setValue(1);
        SleepTimerBinding sleepTimerBinding7 = this.binding;
        if (sleepTimerBinding7 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        sleepTimerBinding7.numberPickerHour.setMaxValue(23);
        SleepTimerBinding sleepTimerBinding8 = this.binding;
        if (sleepTimerBinding8 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        sleepTimerBinding8.numberPickerHour.setMinValue(0);
        SleepTimerBinding sleepTimerBinding9 = this.binding;
        if (sleepTimerBinding9 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        sleepTimerBinding9.numberPickerHour.setValue(0);
        SleepTimerBinding sleepTimerBinding10 = this.binding;
        if (sleepTimerBinding10 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        TextView textView3 = sleepTimerBinding10.cancelText;
        Checks.checkNotNullExpressionValue(textView3, "mViewBinding.tvCancel");
        // Cancel only closes the sheet. The stored timer is left as it is.
        ViewExtensionKt.setOnClick(textView3, new DismissClickListener(this));
        SleepTimerBinding sleepTimerBinding11 = this.binding;
        if (sleepTimerBinding11 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        TextView textView4 = sleepTimerBinding11.saveText;
        Checks.checkNotNullExpressionValue(textView4, "mViewBinding.tvSave");
        ViewExtensionKt.setOnClick(textView4, new SleepTimerConfirmAction(this));
    }
}

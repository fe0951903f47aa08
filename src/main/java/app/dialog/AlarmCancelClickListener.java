/*
 * Turns the sleep timer off when the turn-off text of AlarmSettingDialogFragment is clicked. It
 * clears the stored pause time, cancels the scheduled alarm, posts a SleepTimerEvent on the
 * default EventBus, and closes the sheet.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import app.model.SleepTimerEvent;
import app.loader.Checks;

import java.util.Objects;

public final class AlarmCancelClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AlarmSettingDialogFragment fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "it");
        Objects.requireNonNull(PlayerPreferences.Companion);
        // A stored time of 0 is always in the past, so the dialog's getAlarmPauseMusic() > now
        // test reads the timer as off.
        PlayerPreferences.instance.setAlarmPauseMusic(0L);
        Context context = this.fragment.getContext();
        // getContext() is null once the fragment is detached; the alarm cancel is then skipped,
        // but the preference and event still change.
        if (context != null) {
            SleepTimerAlarmKt.cancelSleepTimerAlarm(context);
        }
        // The event is posted after the preference is cleared, so a subscriber that reads
        // PlayerPreferences sees 0.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SleepTimerEvent(false));
        this.fragment.dismissAllowingStateLoss();
        return kotlin.Unit.INSTANCE;
    }

    public AlarmCancelClickListener(AlarmSettingDialogFragment alarmSettingDialogFragment) {
        super(1);
        this.fragment = alarmSettingDialogFragment;
    }
}

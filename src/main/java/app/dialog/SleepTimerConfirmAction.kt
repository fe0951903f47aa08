/*
 * Starts or clears a sleep timer from the dialog's hour and minute pickers. A non-zero choice
 * saves an absolute stop time, posts an active SleepTimerEvent and schedules an alarm-clock
 * broadcast to AlarmReceiver. A zero choice resets the saved time to 0, posts an inactive event
 * and cancels the alarm. The dialog is dismissed in both cases.
 */
package app.dialog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.AlarmManagerCompat
import app.util.StoragePaths
import app.util2.FormatUtils
import app.model.SleepTimerEvent
import com.veldetro.eto.mixidownloader.fairybase.modules.alarm.AlarmReceiver
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class SleepTimerConfirmAction(private val dialog: AlarmSettingDialogFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        val hours = dialog.binding.numberPickerHour.value
        val minutes = dialog.binding.numberMinute.value
        // Total delay in minutes, for example 1 hour and 30 minutes gives 90.
        val timeMS = hours * 60 + minutes
        // Both pickers at zero give 0, which turns the timer off rather than starting one.
        if (timeMS > 0) {
            // Lấy thời gian hiện tại
            val calendar: Calendar = Calendar.getInstance()
            // The delay is added to the current time, so the calendar now holds the absolute stop
            // moment.
            calendar.add(Calendar.MINUTE, timeMS)

            // Stores epoch milliseconds of the stop moment, while the else branch stores 0 to mark
            // no timer.
            PlayerPreferences.INSTANCE.setAlarmPauseMusic(calendar.timeInMillis)
            EventBus.getDefault().post(SleepTimerEvent(true))
            // When the dialog has no context, the preference and event are already set but no
            // alarm is scheduled.
            dialog.context?.apply {
                val alarmManager = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(this, AlarmReceiver::class.java).apply {
                    putExtra("EXTRA_ALARM", 5)
                }
                // Request code 5 and the extra value 5 identify this broadcast.
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    5, intent, StoragePaths.pendingIntentFlags
                )
                // The same PendingIntent serves as both the alarm-clock show intent and the
                // operation fired at the stop moment.
                AlarmManagerCompat.setAlarmClock(
                    alarmManager,
                    calendar.timeInMillis,
                    pendingIntent,
                    pendingIntent
                )
                var stringBuilder = "targetMS " + FormatUtils.formatDate(
                    calendar,
                    "yyyy-MM-dd HH:mm:ss"
                )
                val element = Throwable().stackTrace[1]
            }
        } else {
            PlayerPreferences.INSTANCE.setAlarmPauseMusic(0)
            EventBus.getDefault().post(SleepTimerEvent(false))
            dialog.context?.apply {
                cancelSleepTimerAlarm(this)
            }
        }
        // Dismisses even if the host state has already been saved.
        dialog.dismissAllowingStateLoss()
    }
}

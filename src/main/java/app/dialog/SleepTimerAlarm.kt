/*
 * Cancels the sleep timer alarm by rebuilding the same broadcast PendingIntent and passing it to
 * AlarmManager.cancel.
 */
package app.dialog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.util.StoragePaths
import com.veldetro.eto.mixidownloader.fairybase.modules.alarm.AlarmReceiver

/**
 * Cancels the sleep timer alarm: the broadcast SleepTimerConfirmAction schedules (request code 5,
 * EXTRA_ALARM 5).
 */
fun cancelSleepTimerAlarm(context: Context) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java).apply {
        putExtra("EXTRA_ALARM", 5)
    }
    // Matching uses the request code and the Intent's filter, such as its target class, but not
    // its extras, so 5 and AlarmReceiver must stay equal to the scheduling side's values.
    val pendingIntent = PendingIntent.getBroadcast(context, 5, intent, StoragePaths.pendingIntentFlags)
    alarmManager.cancel(pendingIntent)
}

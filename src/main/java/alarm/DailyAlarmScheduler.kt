/*
 * Finds, for each configured hour, the next moment the clock reads that hour in the device's time
 * zone, and sets an exact wake-up alarm for it that may fire in idle mode. The JvmName lets Java
 * callers reach the function as DailyAlarmScheduler.scheduleDailyAlarms.
 */
@file:JvmName("DailyAlarmScheduler")

package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import ads.AdConfig
import app.util.StoragePaths
import com.veldetro.eto.mixidownloader.fairybase.modules.alarm.AlarmReceiver
import java.util.Calendar

/**
 * Arms the daily music notification: one alarm per configured show hour, at the next time that
 * hour comes round, with the hour as the request code (CancelAlarms cancels the same ones).
 * AlarmReceiver calls this again after each notification, so the alarms repeat day after day.
 */
fun scheduleDailyAlarms(context: Context) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    AdConfig.instance.showHours.hours.forEach { h ->
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, h)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // With hour 8 at 09:30, today's 08:00 has passed, so the alarm moves to tomorrow at 08:00.
        // At exactly 08:00:00.000 it also moves, because the test is <=.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val intent = Intent(context, AlarmReceiver::class.java)
        // The request code keeps each hour's PendingIntent separate. If an hour is listed twice,
        // both calls share one PendingIntent, so AlarmManager keeps only one alarm for it.
        val pendingIntent = PendingIntent.getBroadcast(context, h, intent, StoragePaths.pendingIntentFlags)
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }
}

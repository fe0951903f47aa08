/*
 * Cancels one alarm for each configured show hour by rebuilding that hour's broadcast
 * PendingIntent to AlarmReceiver and passing it to AlarmManager.cancel. The class is a no-argument
 * function, so callers run it with invoke().
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.util.StoragePaths
import com.veldetro.eto.mixidownloader.fairybase.modules.alarm.AlarmReceiver
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct
import ads.AdConfig

class CancelAlarms(val activity: FairyMainAct) : () -> Unit {
    override operator fun invoke() {
        AdConfig.instance.showHours.hours.forEach { h ->
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // get the PendingIntent for the alarm
            val intent = Intent(activity, AlarmReceiver::class.java)
            // Using h as the request code gives each hour its own PendingIntent, and cancel only
            // removes an alarm that was registered with a matching one.
            val pendingIntent = PendingIntent.getBroadcast(
                activity,
                h, intent,
                StoragePaths.pendingIntentFlags
            )
            // cancel the alarm
            alarmManager.cancel(pendingIntent)
            // the results of these calls are not used
            SystemClock.elapsedRealtime()
            System.currentTimeMillis()
            Throwable().stackTrace[1]
        }
    }
}

/*
 * Tests the sleep timer and the daily alarms through Robolectric's shadow AlarmManager. openSheet
 * shows AlarmSettingDialogFragment in a bare activity, setSleepTimer fills its hour and minute
 * pickers and taps save, and sleepAlarms picks out the scheduled alarms whose intent carries
 * EXTRA_ALARM 5. Firing that alarm must post a StopEvent, which the test collects on EventBus, and
 * must clear PlayerPreferences.alarmPauseMusic. A boot broadcast must schedule one AlarmReceiver
 * alarm per configured show hour and drop any timer. A daily alarm must post its notification
 * before its ordered broadcast is reported done.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AlarmSettingDialogFragment
import alarm.scheduleDailyAlarms
import app.event.StopEvent
import app.media2.LibraryTestSupport
import app.search.DownloadItem
import app.search.SongList
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences
import ads.AdConfig
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    /**
     * Getters read the application anew on each use, so they always follow the current test's
     * environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * JUnit builds a new instance for each test, so the list starts empty every time.
     */
    private val stops = ArrayList<StopEvent>()

    /**
     * EventBus calls this for each StopEvent posted while this instance is registered; only the
     * first test registers.
     */
    @Subscribe
    fun onStop(event: StopEvent) {
        stops.add(event)
    }

    @After
    fun tearDown() {
        // Only the first test registers, so the check skips unregistering in the tests that never
        // did.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private fun idle() {
        // Clicks go through a 500 ms debounce, so the clock moves on before each one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Runs the work posted to the main thread, such as dialog setup, click handling and
        // broadcast delivery.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openSheet(): AlarmSettingDialogFragment {
        // A plain AppCompatActivity gives the sheet a fragment manager without starting any app
        // screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = AlarmSettingDialogFragment()
        sheet.show(host.supportFragmentManager, "SetAlarm")
        // Idling lets the fragment transaction run, so the sheet's binding exists when callers use
        // it.
        idle()
        return sheet
    }

    private fun sleepAlarms(): List<ShadowAlarmManager.ScheduledAlarm> =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getIntExtra("EXTRA_ALARM", -1) == 5 }

    private fun setSleepTimer(hours: Int, minutes: Int) {
        val sheet = openSheet()
        sheet.binding.numberPickerHour.value = hours
        sheet.binding.numberMinute.value = minutes
        sheet.binding.saveText.performClick()
        idle()
    }

    @Test
    fun timeSetInTheSheetIsScheduledAndItsFiringStopsTheMusic() {
        EventBus.getDefault().register(this)
        // Taken before the sheet opens; the 2-minute tolerance below covers the 1 s clock steps in
        // idle() and real elapsed time. For 1 h 30 the target is 90 × 60,000 = 5,400,000 ms after
        // this.
        val before = System.currentTimeMillis()
        setSleepTimer(1, 30)

        val alarm = sleepAlarms().single()
        assertTrue("fires in 90 minutes", abs(alarm.triggerAtTime - before - 90 * 60_000L) < 120_000L)
        // The same trigger time is saved in the preference, which the firing must then reset to 0.
        assertEquals(alarm.triggerAtTime, PlayerPreferences.INSTANCE.alarmPauseMusic)

        alarms.fireAlarm(alarm)
        idle()
        // Exactly one StopEvent, so one firing sends one stop.
        assertEquals("the music service is told to stop", 1, stops.size)
        assertEquals(0L, PlayerPreferences.INSTANCE.alarmPauseMusic)
    }

    @Test
    fun turnOffInTheSheetCancelsTheTimer() {
        setSleepTimer(0, 20)
        assertEquals(1, sleepAlarms().size)

        val sheet = openSheet()
        // The turn-off action is shown because a timer is now active.
        assertEquals(View.VISIBLE, sheet.binding.turnOffText.visibility)
        sheet.binding.turnOffText.performClick()
        idle()
        assertTrue(sleepAlarms().isEmpty())
        assertEquals(0L, PlayerPreferences.INSTANCE.alarmPauseMusic)
    }

    @Test
    fun bootRearmsTheDailyAlarmsWhoseFiringNotifies() {
        // A timer one minute ahead is stored first, so the boot handling can be seen clearing it.
        PlayerPreferences.INSTANCE.setAlarmPauseMusic(System.currentTimeMillis() + 60_000L)
        // setPackage makes the broadcast explicit to this app, so its boot receiver gets it.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle()

        val daily = alarms.scheduledAlarms
        // The count equals the configured hours, so no sleep-timer alarm is rearmed with them.
        assertEquals(AdConfig.instance.showHours.hours.size, daily.size)
        assertTrue(daily.all { shadowOf(it.operation).savedIntent.component!!.className == AlarmReceiver::class.java.name })
        // A timer does not survive a reboot.
        assertEquals(0L, PlayerPreferences.INSTANCE.alarmPauseMusic)

        alarms.fireAlarm(daily.first())
        idle()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // One daily firing gives exactly one notification.
        assertEquals(1, notifications.size)
    }

    @Test
    fun dailyAlarmForAStoredSongIsHeldOpenUntilItsNotificationIsPosted() {
        // A song stored under KEY_MUSIC_TOP gives the daily notification a title, checked at the
        // end.
        AppPreferences.getInstance().put("KEY_MUSIC_TOP", SongList().apply { add(DownloadItem("rAinNight01", "Night Drive", "", "Blue Harbor", 4000L, true, "")) })
        // Schedules directly, without going through a boot broadcast.
        scheduleDailyAlarms(app)
        val daily = shadowOf(alarms.scheduledAlarms.first().operation).savedIntent
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The system ends a broadcast, and may end the process, when the receiver says it is done.
        var postedWhenDone: Int? = null
        // The result receiver of an ordered broadcast runs only after the receivers before it have
        // finished, so counting notifications here shows what was posted before AlarmReceiver said
        // it was done.
        app.sendOrderedBroadcast(daily, null, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                postedWhenDone = notifications.allNotifications.size
            }
        }, null, 0, null, null)
        // Polled because the receiver may finish later, off this call.
        LibraryTestSupport.waitUntil("the broadcast done") { postedWhenDone != null }
        assertEquals(1, postedWhenDone)
        // The notification title is the stored song's title.
        assertEquals("Night Drive", shadowOf(notifications.allNotifications.single()).contentTitle)
    }
}

/*
 * Handles alarm broadcasts keyed by the EXTRA_ALARM code. Code 5 resets a player preference and
 * posts stop events on the default EventBus. Every other code, including a missing extra, posts a
 * notification with id 10 and then schedules the daily alarms again. With a stored top-songs list,
 * a random song's cover is fetched on an IO coroutine and the notification is built on the main
 * thread, with goAsync keeping the broadcast open; otherwise a generic notification is posted at
 * once.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.alarm

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.common.launchIO
import app.common.launchMain
import app.download.DownloadNotifier
import app.model.SleepTimerEvent
import app.event.StopEvent
import app.search.DownloadItem
import app.search.SongList
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences
import app.util.ImageLoader
import app.util.StoragePaths
import alarm.scheduleDailyAlarms
import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct
import kotlin.random.Random

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        if(context != null) {
            // A missing extra reads as -1 and a null intent as null; both reach the else branch.
            val alarm = intent?.getIntExtra("EXTRA_ALARM", -1)
            val logMessage = "AlarmReceiverDev " + alarm
            // caller frame is read for debug logging
            Throwable().stackTrace[1]
            when (alarm) {
                5 -> {
                    // This path posts no notification and does not reschedule the daily alarms.
                    PlayerPreferences.INSTANCE.setAlarmPauseMusic(0)
                    org.greenrobot.eventbus.EventBus.getDefault()
                        .post(SleepTimerEvent(false))
                    org.greenrobot.eventbus.EventBus.getDefault()
                        .post(StopEvent())
                }
                else -> {
                    // A missing stored list becomes empty, so the generic notification runs.
                    var listSongTop: ArrayList<DownloadItem>? = AppPreferences.getInstance().getValue("KEY_MUSIC_TOP", SongList::class.java)
                    if(listSongTop == null) {
                        listSongTop = ArrayList()
                    }

                    if(listSongTop.isNotEmpty()) {
                        // nextInt(size) gives 0 to size - 1, e.g. 0, 1 or 2 for three songs, so
                        // getOrNull is null only when the stored entry itself is null.
                        val audio = listSongTop.getOrNull(Random.nextInt(listSongTop.size))
                        if(audio != null) {
                            // The broadcast is kept open until the notification is posted, so the
                            // process is not ended while the cover is fetched.
                            val pendingResult = goAsync()
                            launchIO {
                                // When the cover cannot be fetched, the bundled notification icon
                                // is decoded in its place.
                                var imageCover = ImageLoader.fetchBitmap(context, audio.thumbnail)
                                if(imageCover == null) {
                                    imageCover = BitmapFactory.decodeResource(context.resources, R.drawable.ic_icon_notification)
                                }
                                launchMain {

                                    // The DownloadNotifier is passed wherever a Context is needed
                                    // below, and supplies the package name for the layouts and the
                                    // notification time.
                                    val notificationManager = DownloadNotifier(context)
                                    val body = audio.owner
                                    val title = audio.title

                                    // Small and large layouts get the same cover, badge, title and
                                    // owner; the large one shows when the notification is
                                    // expanded.
                                    val customSmallView = RemoteViews(notificationManager.packageName, R.layout.notification_small)
                                    customSmallView.apply {
                                        setImageViewBitmap(R.id.ivIcon, imageCover)
                                        setImageViewResource(R.id.ivNew, R.drawable.fairy_ic_resource_new)
                                        setTextViewText(R.id.tvTitle, title)
                                        setTextViewText(R.id.tvBody, body)
                                    }

                                    val customLargeView = RemoteViews(notificationManager.packageName, R.layout.notification_large)
                                    customLargeView.apply {
                                        setImageViewBitmap(R.id.ivIcon, imageCover)
                                        setImageViewResource(R.id.ivNew, R.drawable.fairy_ic_resource_new)
                                        setTextViewText(R.id.tvTitle, title)
                                        setTextViewText(R.id.tvBody, body)
                                    }



                                    // Posted on channel "com.music.NEW_MUSIC" as a self-cancelling
                                    // group summary of group "New music".
                                    val notificationBuilder = NotificationCompat.Builder(notificationManager.applicationContext, "com.music.NEW_MUSIC")
                                        .setContentText(body)
                                        .setColor(ContextCompat.getColor(notificationManager, R.color.primary_color))
                                        .setSmallIcon(R.drawable.fairy_notification_music)
                                        .setContentTitle(title)
                                        .setCustomContentView(customSmallView)
                                        .setCustomBigContentView(customLargeView)
                                        .setAutoCancel(true)
                                        .setWhen(notificationManager.startTime)
                                        .setGroupSummary(true)
                                        .setGroup("New music")

                                    // PendingIntents are matched by request code and Intent, not
                                    // extras, so a random code keeps each tap intent separate from
                                    // earlier ones.
                                    val code = Random.nextInt()
                                    val intentDetail = Intent(notificationManager, FairyMainAct::class.java).apply {
                                        putExtra("extra_status", "STATUS_TOP_MUSIC")
                                    }


                                    notificationBuilder.setContentIntent(
                                        PendingIntent.getActivity(
                                            notificationManager,
                                            code,
                                            intentDetail,
                                            StoragePaths.pendingIntentFlags
                                        )
                                    )

                                    // Every path uses id 10, so a new notification replaces the
                                    // previous one rather than stacking.
                                    NotificationManagerCompat.from(context)
                                        .notify(10, notificationBuilder.build())
                                    scheduleDailyAlarms(context)
                                    // finish() comes last so the broadcast stays open until the
                                    // notification is posted and the alarms are rescheduled.
                                    pendingResult.finish()
                                }
                            }
                        }
                        else {
                            // A null picked entry gets the generic notification built from string
                            // resources, posted at once without goAsync.
                            val notificationManager = DownloadNotifier(context)
                            val title = context.getString(R.string.fairy_title_auto_notification)
                            val body = context.getString(R.string.fairy_body_auto_notification)
                            val actionTitle = context.getString(R.string.fairy_text_letgo)

                            val notificationBuilder = notificationManager.buildNewMusicNotification(title, body, actionTitle)

                            NotificationManagerCompat.from(context)
                                .notify(10, notificationBuilder.build())
                            scheduleDailyAlarms(context)
                        }
                    }
                    else {
                        // An empty list gets the same generic notification.
                        val notificationManager = DownloadNotifier(context)
                        val title = context.getString(R.string.fairy_title_auto_notification)
                        val body = context.getString(R.string.fairy_body_auto_notification)
                        val actionTitle = context.getString(R.string.fairy_text_letgo)

                        val notificationBuilder = notificationManager.buildNewMusicNotification(title, body, actionTitle)

                        NotificationManagerCompat.from(context)
                            .notify(10, notificationBuilder.build())
                        scheduleDailyAlarms(context)
                    }
                }
            }

        }
    }

}

/*
 * Registers three notification channels on Android O and later, and builds notifications for
 * download progress, finished downloads and new-music promos. Each build method returns a
 * NotificationCompat.Builder that the caller still has to post. The channel ids used by the
 * builders match the ones registered in init. getNotificationManager fetches the system service
 * lazily and caches it.
 */
package app.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.util.StoragePaths
import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.FairyDownloadAct
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct

class DownloadNotifier(context: Context): ContextWrapper(context) {

    /**
     * Stays null until the first call to getNotificationManager fills it.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Built once and shared by every downloading notification's content intent.
     */
    private var downloadIntent = Intent(this, FairyDownloadAct::class.java)

    companion object {

    }

    /**
     * On O and later it is set to the construction time; each channel block overwrites it with a
     * near-identical value. Below O it stays 0, so every builder calls setWhen(0).
     */
    var startTime = 0L

    init {
        // Channel setup is skipped below API 26, where NotificationChannel does not exist.
        // NotificationCompat ignores the channel id on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startTime = System.currentTimeMillis()
            // Low importance keeps progress updates free of sound and heads-up display.
            val channel = NotificationChannel(
                "com.music.DOWNLOAD_CHANNEL",

                "Downloader",
                NotificationManager.IMPORTANCE_LOW
            ).apply {

                enableLights(true)
                enableVibration(true)
                lightColor = Color.GREEN
                setSound(null, null)

                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            // Re-creating an existing channel id only updates its name. The importance chosen at
            // first creation is kept.
            getNotificationManager()!!.createNotificationChannel(channel)
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startTime = System.currentTimeMillis()
            // High importance allows heads-up display, and PUBLIC visibility shows full content on
            // the lock screen.
            val channel = NotificationChannel(
                "com.music.NEW_MUSIC",

                "New music",
                NotificationManager.IMPORTANCE_HIGH

            ).apply {

                enableLights(true)
                enableVibration(true)
                lightColor = Color.GREEN
                setSound(null, null)

                lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            }
            getNotificationManager()!!.createNotificationChannel(channel)
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startTime = System.currentTimeMillis()
            // This channel is used by buildNewMusicNotification. PRIVATE hides its content on a
            // secure lock screen.
            val channel = NotificationChannel(
                "com.music.DAILY",

                "Daily",
                NotificationManager.IMPORTANCE_HIGH

            ).apply {

                enableLights(true)
                enableVibration(true)
                lightColor = Color.GREEN
                setSound(null, null)

                lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            }
            getNotificationManager()!!.createNotificationChannel(channel)
        }

    }

    /**
     * Tapping opens FairyDownloadAct with request code 0 and the same intent every time, so all
     * progress notifications share one PendingIntent.
     */
    fun buildDownloadingNotification(
        title: String,
        body: String
    ): NotificationCompat.Builder {

        // Both this and the done notification are group summaries of the Downloader group.
        return NotificationCompat.Builder(applicationContext, "com.music.DOWNLOAD_CHANNEL")
            .setSound(null)
            .setContentText(body)
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_download)
            .setAutoCancel(true)
            .setWhen(startTime)
            .setGroup("Downloader")
            .setGroupSummary(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    downloadIntent,
                    StoragePaths.pendingIntentFlags
                )
            )
    }

    /**
     * Uses a collapsed layout (title, body) and an expanded layout (title, body, play label) on
     * the DAILY channel.
     */
    fun buildNewMusicNotification(
        title: String,
        body: String,
        play: String
    ): NotificationCompat.Builder {

        val musicLayout = RemoteViews(
            packageName,
            R.layout.notification_small
        ).apply {
            setImageViewResource(R.id.ivIcon, R.drawable.ic_icon_notification)
            setImageViewResource(R.id.ivNew, R.drawable.fairy_ic_resource_new)
            setTextViewText(R.id.tvTitle, title)
            setTextViewText(R.id.tvBody, body)
        }

        val musicDetailsLayout = RemoteViews(
            packageName,
            R.layout.notification_large
        ).apply {
            setImageViewResource(R.id.ivIcon, R.drawable.ic_icon_notification)
            setImageViewResource(R.id.ivNew, R.drawable.fairy_ic_resource_new)
            setTextViewText(R.id.tvTitle, title)
            setTextViewText(R.id.tvBody, body)
            setTextViewText(R.id.tvPlay, play)
        }


        // The random request code keeps each PendingIntent distinct; intents that differ only in
        // extras would otherwise match as the same one.
        val notification = NotificationCompat.Builder(applicationContext, "com.music.DAILY")
            .setContentText(body)
            .setColor(ContextCompat.getColor(this, R.color.primary_color))
            .setSmallIcon(R.drawable.fairy_notification_music)
            .setContentTitle(title)
            .setCustomContentView(musicLayout)
            .setCustomBigContentView(musicDetailsLayout)
            .setAutoCancel(true)
            .setWhen(startTime)
            .setGroupSummary(true)
            .setGroup("Daily")
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    kotlin.random.Random.Default.nextInt(),
                    Intent(this, FairyMainAct::class.java).apply {
                        putExtra("extra_status", "STATUS_TOP_MUSIC")
                    },
                    StoragePaths.pendingIntentFlags
                )
            )

        return notification

    }

    /**
     * Posts to the download channel with a done icon. Tapping opens FairyMainAct with extra_status
     * STATUS_DOWNLOADED, and a random request code keeps each PendingIntent distinct.
     */
    fun buildDownloadDoneNotification(
        title: String,
        body: String
    ): NotificationCompat.Builder {

        return NotificationCompat.Builder(applicationContext, "com.music.DOWNLOAD_CHANNEL")
            .setSound(null)
            .setContentText(body)
            .setContentTitle(title)
            .setSmallIcon(R.drawable.fairy_ic_download_done)
            .setColor(ContextCompat.getColor(this, R.color.primary_color))
            .setAutoCancel(true)
            .setWhen(startTime)
            .setGroupSummary(true)
            .setGroup("Downloader")
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    kotlin.random.Random.Default.nextInt(),
                    Intent(this, FairyMainAct::class.java).apply {
                        putExtra("extra_status", "STATUS_DOWNLOADED")
                    },
                    StoragePaths.pendingIntentFlags
                )
            )
    }

    /**
     * If getSystemService returns null, the non-null cast throws instead of returning null.
     */
    fun getNotificationManager(): NotificationManager? {

        if (notificationManager == null) {
            notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        }
        return notificationManager
    }
}

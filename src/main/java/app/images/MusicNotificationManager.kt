/*
 * Builds a media-style player notification tied to a media session, taking its title, subtitle,
 * tap intent and artwork from the session controller's current metadata. The init block configures
 * the library's PlayerNotificationManager once. After that, showNotificationForPlayer and
 * hideNotification only attach or detach the player. The inner adapter answers the manager's
 * content requests, and asking for the title also fires newSongCallback. Artwork is cached by icon
 * URI: a fresh load runs on an IO coroutine and hands its bitmap to the manager's callback, while
 * the call itself returns the held or default icon straight away.
 */
package app.images

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldetro.eto.mixidownloader.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import app.common.launchIO

class MusicNotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
    private val newSongCallback: () -> Unit,
) {

    /**
     * Built once in init and kept for the object's lifetime; the show and hide methods only swap
     * its player.
     */
    private val notificationManager: PlayerNotificationManager

    init {
        val mediaController = MediaControllerCompat(context, sessionToken)
        // The builder takes notification id 3 and channel id "music", and the name and description
        // resources set below describe that channel.
        val builder =
            PlayerNotificationManager.Builder(context, 3, "music")

        with(builder) {
            setNotificationListener(notificationListener)
            setChannelNameResourceId(R.string.fairy_notification_channel_name)
            setChannelDescriptionResourceId(R.string.fairy_notification_channel_description)
            setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
        }
        notificationManager = builder.build()
        with(notificationManager) {
            setSmallIcon(R.drawable.fairy_notification_music)
            setMediaSessionToken(sessionToken)
            setColor(ContextCompat.getColor(context, R.color.primary_color))
            // Shows elapsed playback time, and because next and previous are turned off, the only
            // transport actions offered are play/pause and stop.
            setUseChronometer(true)
            setUsePlayPauseActions(true)
            setUseStopAction(true)
            setUseNextAction(false)
            setUsePreviousAction(false)
        }
    }

    fun hideNotification() {
        // Detaching the player makes the library take the notification down;
        // showNotificationForPlayer brings it back.
        notificationManager.setPlayer(null)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    inner class DescriptionAdapter(
        private val mediaController: MediaControllerCompat
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * Icon cache shared between calls and the background loads, which write currentIcon from
         * an IO coroutine.
         */
        var currentIcon: Bitmap? = null
        var lastIconUri: String? = null
        /**
         * Decoded once per adapter and used whenever no artwork has been loaded.
         */
        val defaultIcon = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.fairy_ic_default
        )


        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            mediaController.sessionActivity

        override fun getCurrentContentText(player: Player) =
            mediaController.metadata.description.subtitle.toString()

        override fun getCurrentContentTitle(player: Player): String {
            // Fires on every title request, which comes whenever the library rebuilds the
            // notification, so it can run more than once for the same song.
            newSongCallback()
            return mediaController.metadata.description.title.toString()
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            val newIconUri =
                mediaController.metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
                    ?: ""

            val iconIsTheLast = lastIconUri == newIconUri
            // A cache hit needs an unchanged, non-blank URI and a held bitmap; e.g. last "a", new
            // "a" and a bitmap set returns it, while a blank URI never hits and is reloaded each
            // call.
            if (iconIsTheLast && currentIcon != null && !lastIconUri.isNullOrBlank())
                return currentIcon ?: defaultIcon

            // Stored before the load starts, so a later call with the same URI is served from
            // cache once a bitmap has been written.
            lastIconUri = newIconUri
            // True unless the media URI starts with "http" or the online extra equals 1; e.g.
            // "/music/x.mp3" with the extra 0 gives true.
            val isLocal =
                !((mediaController.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                    ?: "").startsWith("http")
                        || mediaController.metadata.bundle.getLong(
                    "android.media.metadata.METADATA_KEY_IS_ONLINE",
                    0
                ) == 1L)
            // True when there is no icon URI to load.
            val isOnline =
                (mediaController.metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
                    ?: "").isBlank()

            if (isLocal && isOnline) {
                // Local file without an icon URI: use the artwork embedded in the media file
                launchIO {
                    currentIcon =
                        try {
                            val retriever = MediaMetadataRetriever()
                            try {
                                retriever.setDataSource(
                                    mediaController.metadata.getString(
                                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI
                                    ) ?: ""
                                )
                                retriever.embeddedPicture?.let { rawImg ->
                                    val options = BitmapFactory.Options().apply {
                                        // Decodes at full size, with no downsampling.
                                        inSampleSize = 1
                                    }
                                    BitmapFactory.decodeByteArray(rawImg, 0, rawImg.size, options)
                                }
                            } finally {
                                // The retriever's native resources are freed on every refresh.
                                retriever.release()
                            }
                        } catch (ex: Exception) {
                            // Any failure, or a file with no embedded picture, falls back to the
                            // default icon.
                            null
                        } ?: defaultIcon

                    currentIcon?.let { bitmap ->
                        callback.onBitmap(bitmap)
                    }
                }

            } else {
                launchIO {
                    currentIcon =
                        try {
                            // get() blocks until the 144x144 bitmap is ready, which is why this
                            // runs inside launchIO.
                            Glide.with(context)
                                .applyDefaultRequestOptions(ThumbnailOptions.thumbnailOptions)
                                .asBitmap()
                                .load(
                                    mediaController.metadata.getString(
                                        MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
                                    ) ?: ""
                                )
                                .submit(144, 144)
                                .get()
                        } catch (ex: Exception) {
                            // On failure no callback is made and currentIcon stays null, so the
                            // next call misses the cache and tries again.
                            null
                        }

                    currentIcon?.let { bitmap ->
                        callback.onBitmap(bitmap)
                    }
                }
            }
            // Returned at once, usually before the launched load finishes: this is the previously
            // held bitmap or the default, and the new one arrives later through callback.onBitmap.
            return currentIcon ?: defaultIcon
        }
    }

}

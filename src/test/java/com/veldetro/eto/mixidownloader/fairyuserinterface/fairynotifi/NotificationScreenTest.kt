/*
 * A Robolectric test for the screen opened by the player notification. It loads the now playing
 * queue and then starts the main screen and finishes. Two queue rows are inserted first, then the
 * screen is opened twice. The final assertion checks that the music source still holds two
 * metadata entries, so reopening does not duplicate the queue.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi

import android.content.Intent
import android.os.Looper
import app.media2.ProviderMusicSource
import app.media2.Song
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct
import kotlinx.coroutines.runBlocking
import mapper.toNowPlaying
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    /**
     * The player notification's tap opens this screen; once the queue is loaded it hands over to the
     * main screen. Opened again, the queue still holds each of its songs once.
     */
    @Test
    fun notificationScreenLoadsTheQueueThenOpensMain() {
        // runBlocking keeps the inserts finished before the screen is built.
        runBlocking {
            for (name in listOf("one", "two")) {
                // Only the name and the path change between the two songs. The other constructor
                // values are the same for both.
                val song = Song(name, name, "", "", "/music/$name.mp3", "", false, -1, 10000, -1, 0, 0, 0, false, -1, "", -1)
                AppProvider.getInstance().insertToQueueNowPlaying(song.toNowPlaying(), true)
            }
        }
        // The screen is opened twice, so a second load is checked for duplicates too.
        repeat(2) {
            val tapped = Intent(RuntimeEnvironment.getApplication(), FairyNotificationAct::class.java)
                .putExtra("extra_status", "STATUS_NOTIFICATION_CONTROLLER_MUSIC")
            val screen = Robolectric.buildActivity(FairyNotificationAct::class.java, tapped).setup().get()
            val end = System.currentTimeMillis() + 10000
            // Polls for up to ten seconds of real time for the screen to start the main screen,
            // idling the looper each pass.
            while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(FairyMainAct::class.java.name, next.component!!.className)
            // The main screen must start with FLAG_ACTIVITY_CLEAR_TASK, and the notification
            // screen must finish.
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            assertTrue(screen.isFinishing)
        }
        // Two songs after two openings means each song is held once.
        assertEquals(2, ProviderMusicSource.instance.mediaMetadata.size)
    }
}

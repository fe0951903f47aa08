/*
 * Checks the music service's queue handling end to end. Songs are written as now-playing rows, and
 * a PlaySongToPlaylistEvent loads them into the ExoPlayer. Next, previous, play-next, removal, the
 * sleep-timer stop and a controller's play on a fresh service are then driven through EventBus
 * events or transport controls. Each test creates the service in start() and destroys it in
 * stop(), and RealTimeAudioTrack keeps a ten-second wav playing long enough to be seen playing.
 * Asynchronous results are polled with idleUntil, and queue order is read back from each item's
 * MediaTag.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import app.media2.AllMusicProvider
import app.media2.Song
import app.event.StopEvent
import app.model.SongRemovedEvent
import com.google.android.exoplayer2.Player
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import kotlinx.coroutines.runBlocking
import mapper.toNowPlaying
import mapper.toSong
import app.media.MediaTag
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import playerevents.AddSongToPlayNextEvent
import playerevents.NextMediaEvent
import playerevents.PlaySongToPlaylistEvent
import playerevents.PreviousMediaEvent
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MusicServiceBinding.RealTimeAudioTrack::class])
class PlayQueueTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var controller: ServiceController<FairyMusicService>
    private lateinit var service: FairyMusicService

    @Before
    fun start() {
        // The system creates the music service when the app's MusicServiceConnection binds to it.
        controller = Robolectric.buildService(FairyMusicService::class.java).create()
        service = controller.get()
    }

    @After
    fun stop() {
        // In the controller test, this destroys the service made by that test's second start(),
        // since start() replaces controller.
        controller.destroy()
    }

    /** Ten seconds of 16-bit mono silence at 8 kHz. */
    private fun wav(name: String): File = MusicServiceBinding.wav(folder.root, name, 10)

    /** Puts the files into the queue as the song lists do, and returns the queued songs. */
    private fun enqueue(vararg files: File): List<Song> = runBlocking {
        val songs = files.map { f ->
            val row = Song(f.name, f.name, "", "", f.absolutePath, "", false, -1, 10000, -1, 0, 0, 0, false, -1, "", -1).toNowPlaying()
            AppProvider.getInstance().insertToQueueNowPlaying(row, true)
            Thread.sleep(2)
            row.toSong()
        }
        AllMusicProvider.instance.refreshNowPlaying()
        songs
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        // Unlike the download tests' waitUntil, this loop stops quietly after 10 s and leaves the
        // failure to the assertion. Each round advances 10 ms of looper time and sleeps 5 ms for
        // real.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // The condition is checked once more, so a timeout fails with the awaited step's name.
        assertTrue(what, condition())
    }

    /** What a song list posts when a song is tapped (BaseViewModel.playNewMedia). */
    private fun play(song: Song) {
        EventBus.getDefault().post(PlaySongToPlaylistEvent(song))
        // Returns once the player holds any item, not once it is playing; tests wait for ready or
        // playing themselves.
        idleUntil("queue loaded") { service.exoPlayer.mediaItemCount > 0 }
    }

    private fun queueIds() = (0 until service.exoPlayer.mediaItemCount).map {
        (service.exoPlayer.getMediaItemAt(it).localConfiguration!!.tag as MediaTag).nowPlayingId
    }

    @Test
    fun queueOfTwoFilesPlaysAndMoves() {
        val (first, second) = enqueue(wav("one"), wav("two"))
        play(first)
        val player = service.exoPlayer
        // Tapping the first song loads the whole queue in row order, with the player at its first
        // item.
        assertEquals(listOf(first.nowPlayingId, second.nowPlayingId), queueIds())
        assertEquals(0, player.currentMediaItemIndex)
        idleUntil("first file ready") { player.playbackState == Player.STATE_READY }
        assertTrue(player.playWhenReady)

        EventBus.getDefault().post(NextMediaEvent())
        idleUntil("next song") { player.currentMediaItemIndex == 1 }
        // the song that started is saved to the history
        idleUntil("history row") {
            // Looks for the second song's media id among the latest ten history rows.
            runBlocking { AppProvider.getInstance().getDao().getHistory(10) }.any { it.mediaId == second.mediaId }
        }

        EventBus.getDefault().post(PreviousMediaEvent())
        // The service's own currentWindowIndex must agree with the player's.
        idleUntil("previous song") { player.currentMediaItemIndex == 0 && service.currentWindowIndex == 0 }

        // play next: the queue row goes after the current song, then the service is told
        val (third) = enqueue(wav("three"))
        EventBus.getDefault().post(AddSongToPlayNextEvent(third))
        // A plain idle is enough here: the reorder is expected to finish on the main looper
        // without other threads.
        shadowOf(Looper.getMainLooper()).idle()
        // The play-next song goes straight after the current first song, ahead of second.
        assertEquals(listOf(first.nowPlayingId, third.nowPlayingId, second.nowPlayingId), queueIds())

        EventBus.getDefault().post(SongRemovedEvent(third))
        shadowOf(Looper.getMainLooper()).idle()
        // Removing the third song takes out only its item, leaving the others in order.
        assertEquals(listOf(first.nowPlayingId, second.nowPlayingId), queueIds())
    }

    @Test
    fun sleepTimerStopsPlaybackWhenItFires() {
        val (first) = enqueue(wav("one"), wav("two"))
        play(first)
        // Being seen playing depends on RealTimeAudioTrack; otherwise the file would end as soon
        // as it started.
        idleUntil("playing") { service.exoPlayer.isPlaying }

        // what AlarmReceiver posts when the sleep timer alarm (EXTRA_ALARM 5) fires
        EventBus.getDefault().post(StopEvent())
        idleUntil("paused") { !service.exoPlayer.isPlaying }
        // The stop must clear playWhenReady, not just interrupt playback.
        assertFalse(service.exoPlayer.playWhenReady)
    }

    @Test
    fun playFromAControllerBeforeTheAppOpensResumesTheRecentSong() {
        val (_, second) = enqueue(wav("one"), wav("two"))
        play(second)
        // The recent song is what a new service resumes, so the test waits until it is the second
        // song.
        idleUntil("recent song saved") { PlayerPreferences.instance.recentSong?.nowPlayingId == second.nowPlayingId }

        // a headset's play reaches a new service whose player is idle
        controller.destroy()
        // A new service with an idle player, while the queue rows and preferences stay as they
        // were.
        start()
        // A compat controller on the service's own session token sends play, as a headset button
        // would.
        MediaControllerCompat(service, service.sessionToken!!).transportControls.play()
        // Both items must be restored with the current index at 1, so the whole queue comes back
        // positioned on the recent song.
        idleUntil("recent song prepared") { service.exoPlayer.mediaItemCount == 2 && service.exoPlayer.currentMediaItemIndex == 1 }
        assertEquals(second.nowPlayingId, queueIds()[1])
    }
}

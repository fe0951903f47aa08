/*
 * Robolectric tests for the now playing screen and its queue list. They insert queue rows into the
 * database and refresh AllMusicProvider before the screen opens. The first test removes a row with
 * a swipe. The second drags a row and then lets a swipe go without finishing it, checking the
 * order in the ExoPlayer. idleUntil advances the shadow clock while real time passes, and fails
 * with its message if the condition is still false after ten seconds.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaTag
import app.media2.AllMusicProvider
import app.media2.LibraryTestSupport
import app.media2.Song
import app.selection.NowPlayingAdapter
import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.MusicServiceBinding
import kotlinx.coroutines.runBlocking
import mapper.toNowPlaying
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import playerevents.PlaySongToPlaylistEvent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NowPlayingScreenTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Bound for each test instance and destroyed in stop.
     */
    private val music = MusicServiceBinding.bind()

    @After
    fun stop() {
        music.destroy()
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // The condition is checked once more after the loop, so a timeout fails with the given
        // message.
        assertTrue(what, condition())
    }

    /**
     * Reads the queue titles straight from the DAO, blocking on the suspend call.
     */
    private fun queueTitles() = runBlocking { AppProvider.getInstance().getDao().getAllNowPlaying().map { it.title } }

    @Test
    fun screenShowsTheQueueAndASwipedSongLeavesIt() {
        runBlocking {
            for (name in listOf("first", "second")) {
                val row = Song(name, name, "", "", "/sdcard/$name.wav", "", false, -1, 10000, -1, 0, 0, 0, false, -1, "", -1).toNowPlaying()
                AppProvider.getInstance().insertToQueueNowPlaying(row, true)
                Thread.sleep(2)
            }
            // The provider is refreshed after the inserts, so the screen sees both rows when it
            // opens.
            AllMusicProvider.instance.refreshNowPlaying()
        }
        val act = Robolectric.buildActivity(FairyNowPlayingAct::class.java).setup().get()
        val list = act.findViewById<ListNowPlayingView>(R.id.viewPlaylist)
        val adapter = list!!.findViewById<RecyclerView>(R.id.rcvListNowPlaying)!!.adapter as NowPlayingAdapter
        idleUntil("queue shown") { adapter.items.size == 2 }
        // The list shows the rows in the order they were inserted.
        assertEquals(listOf("first", "second"), adapter.items.map { (it as Song).title })

        // Calls the adapter's swipe handler directly for the first row.
        adapter.onItemSwiped(0)
        // The swipe must remove the row from the database queue, leaving only "second".
        idleUntil("song left the queue") { queueTitles() == listOf("second") }
    }

    /** A minute of 16-bit mono silence at 8 kHz. */
    private fun wav(name: String): File = MusicServiceBinding.wav(folder.root, name, 60)

    @Test
    @Config(shadows = [MusicServiceBinding.RealTimeAudioTrack::class])
    fun draggedSongMovesInThePlayerAndASwipeLetGoMovesNothing() {
        val songs = runBlocking {
            val rows = listOf("first", "second", "third").map { name ->
                val row = Song(name, name, "", "", wav(name).path, "", false, -1, 60000, -1, 0, 0, 0, false, -1, "", -1).toNowPlaying()
                AppProvider.getInstance().insertToQueueNowPlaying(row, true)
                Thread.sleep(2)
                row
            }
            AllMusicProvider.instance.refreshNowPlaying()
            rows
        }
        val player = music.get().exoPlayer
        // The play event carries the first media item, and the player must end up holding all
        // three queue rows.
        EventBus.getDefault().post(PlaySongToPlaylistEvent(AllMusicProvider.instance.mediaItems[0]))
        idleUntil("queue playing") { player.mediaItemCount == 3 }
        // Maps each player item back to its inserted row by the nowPlayingId in its MediaTag,
        // giving the player's order as titles.
        fun playerOrder() = (0 until player.mediaItemCount).map { i ->
            songs.first { it.id == (player.getMediaItemAt(i).localConfiguration!!.tag as MediaTag).nowPlayingId }.title
        }
        val act = Robolectric.buildActivity(FairyNowPlayingAct::class.java).setup().get()
        val list = act.findViewById<ListNowPlayingView>(R.id.viewPlaylist)!!
        // the queue button shows the list
        LibraryTestSupport.tap(act.binding.playerView.binding.lnListPlaying)
        val rows = list.findViewById<RecyclerView>(R.id.rcvListNowPlaying)!!
        val adapter = rows.adapter as NowPlayingAdapter
        // Row 2 must have a view holder, since the swipe later uses the last row.
        idleUntil("queue shown") { adapter.items.size == 3 && rows.findViewHolderForAdapterPosition(2) != null }

        // the first song dragged one row down and let go
        val dragged = rows.findViewHolderForAdapterPosition(0)!!
        // Select, move and clearView copy a full drag: row 0 is picked up, moved onto row 1 and
        // released.
        list.touchCallback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG)
        list.touchCallback.onMove(rows, dragged, rows.findViewHolderForAdapterPosition(1)!!)
        list.touchCallback.clearView(rows, dragged)
        // The player's order must follow the drag, with "first" moved after "second".
        idleUntil("moved in the player") { playerOrder() == listOf("second", "first", "third") }

        // a swipe of the last song, let go before it leaves the list
        idleUntil("queue shown again") { rows.findViewHolderForAdapterPosition(2) != null }
        val swiped = rows.findViewHolderForAdapterPosition(2)!!
        // The swipe is started and released without onSwiped, so no row should be removed.
        list.touchCallback.onSelectedChanged(swiped, ItemTouchHelper.ACTION_STATE_SWIPE)
        list.touchCallback.clearView(rows, swiped)
        // One second of looper time, a real pause and a final idle let any delayed work run before
        // the order is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The order from the drag is unchanged, so the released swipe moved nothing.
        assertEquals(listOf("second", "first", "third"), playerOrder())
    }
}

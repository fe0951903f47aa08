package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.media2.AllMusicProvider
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NowPlayingScreenTest {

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
        assertTrue(what, condition())
    }

    private fun queueTitles() = runBlocking { AppProvider.getInstance().getDao().getAllNowPlaying().map { it.title } }

    @Test
    fun screenShowsTheQueueAndASwipedSongLeavesIt() {
        runBlocking {
            for (name in listOf("first", "second")) {
                val row = Song(name, name, "", "", "/sdcard/$name.wav", "", false, -1, 10000, -1, 0, 0, 0, false, -1, "", -1).toNowPlaying()
                AppProvider.getInstance().insertToQueueNowPlaying(row, true)
                Thread.sleep(2)
            }
            AllMusicProvider.instance.refreshNowPlaying()
        }
        val act = Robolectric.buildActivity(FairyNowPlayingAct::class.java).setup().get()
        val list = act.findViewById<ListNowPlayingView>(R.id.viewPlaylist)
        val adapter = list!!.findViewById<RecyclerView>(R.id.rcvListNowPlaying)!!.adapter as NowPlayingAdapter
        idleUntil("queue shown") { adapter.items.size == 2 }
        assertEquals(listOf("first", "second"), adapter.items.map { (it as Song).title })

        adapter.onItemSwiped(0)
        idleUntil("song left the queue") { queueTitles() == listOf("second") }
    }
}

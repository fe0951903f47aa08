/*
 * Checks the app's Room database in memory. Playlist songs are added and removed per playlist, the
 * history keeps one row per media id with the newest first, and findFromCache drops stale stream
 * links. A plain Application runs, so neither the app's start-up nor its shared database is
 * involved. Each test builds its own empty database and closes it afterwards.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase

import android.app.Application
import androidx.room.Room
import app.repository.BaseRepository
import data.room.CachedSong
import data.room.HistorySong
import data.room.Playlist
import data.room.SongPlaylist
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppProviderTest {
    private lateinit var db: AppProvider

    @Before
    fun open() {
        // inMemoryDatabaseBuilder gives each test a fresh, empty database that is gone once
        // closed.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppProvider::class.java).build()
    }

    @After
    fun close() = db.close()

    private fun song(rowId: Int, mediaId: String, playlistId: Int) =
        SongPlaylist(rowId, mediaId, playlistId, "title $mediaId", "owner", "artist", "src", "thumb", true, 1000L, 0L, 0L)

    @Test
    fun playlistSongsAddedAndRemoved() = runBlocking {
        // An empty subclass is enough to call insertPlaylist, which returns the new playlist's id
        // used below.
        val repository = object : BaseRepository(db) {}
        val playlistId = repository.insertPlaylist(Playlist(0, "Mine", "", "", 1L))
        val dao = db.getDao()
        dao.insertSongPlaylist(song(0, "a", playlistId))
        dao.insertSongPlaylist(song(0, "b", playlistId))
        // Every insert passes rowId 0 and all three rows are kept. playlistId + 1 has no playlist
        // row, yet its song is stored apart from this playlist.
        dao.insertSongPlaylist(song(0, "c", playlistId + 1))

        val added = dao.getPlaylistWithSongs(playlistId)!!
        assertEquals("Mine", added.playlist.title)
        // The titles are sorted first because the order of songs in the relation is not part of
        // the check.
        assertEquals(listOf("a", "b"), added.songs.map { it.mediaId }.sorted())
        assertTrue(dao.isSongInPlaylist("a", playlistId))

        dao.deleteSongFromPlaylist(playlistId, "a")
        assertEquals(listOf("b"), dao.getPlaylistWithSongs(playlistId)!!.songs.map { it.mediaId })
        assertFalse(dao.isSongInPlaylist("a", playlistId))
        // the other playlist keeps its song
        assertEquals(1, dao.getByPlaylistId(playlistId + 1).size)
    }

    @Test
    fun historyKeepsTheNewest100AndOneRowPerSong() = runBlocking {
        val dao = db.getDao()
        // m1 to m105 get the times 1 to 105, so a higher number is newer.
        for (i in 1..105) {
            dao.insertHistorySong(HistorySong("m$i", -1, "t", "s", "a", "src", "th", false, 0L, 0L, i.toLong()))
        }
        // playing m1 again moves it to the top instead of adding a row
        dao.insertHistorySong(HistorySong("m1", -1, "t", "s", "a", "src", "th", false, 0L, 0L, 1000L))

        // With m1 moved to time 1000, the first 100 are m1 and then m105 down to m7, so m2 to m6
        // fall outside.
        val history = dao.getHistory(100)
        assertEquals(100, history.size)
        assertEquals("m1", history[0].mediaId)
        assertEquals("m105", history[1].mediaId)
        assertEquals(1, history.count { it.mediaId == "m1" })
        assertFalse(history.any { it.mediaId == "m2" })
    }

    @Test
    fun findFromCacheDropsEntriesLongPastExpiry() = runBlocking {
        val dao = db.getDao()
        val nowSeconds = System.currentTimeMillis() / 1000
        // The third value is a time in seconds: stale is 21 minutes past, recent 19 minutes past,
        // and fresh an hour ahead.
        dao.insertStreamCache(CachedSong("stale", "http://old", nowSeconds - 21 * 60))
        dao.insertStreamCache(CachedSong("recent", "http://recent", nowSeconds - 19 * 60))
        dao.insertStreamCache(CachedSong("fresh", "http://fresh", nowSeconds + 3600))

        // findFromCache gives null for the entry 21 minutes past and also deletes it, as the
        // direct DAO lookup shows. An entry 19 minutes past still counts, so the cutoff lies
        // between the two.
        assertNull(db.findFromCache("stale"))
        assertNull(dao.findCachedSong("stale"))
        assertEquals("http://recent", db.findFromCache("recent")?.source)
        assertEquals("http://fresh", db.findFromCache("fresh")?.source)
        assertNotNull(dao.findCachedSong("fresh"))
    }
}

/*
 * Room DAO over the app's tables: the playback queue, playlists and their songs, history, stream
 * cache, downloaded files, downloads, recommendations and themes. Every abstract member is a
 * suspend function, so Room runs it off the caller's thread. Queue, playlist-song and history rows
 * each hold a song's source, expiry, online flag and optional thumbnail, and each table has its
 * own media-id-keyed UPDATE for these columns. Being an abstract class, it can also hold open
 * helpers built on its queries.
 */
package data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.download.DownloadStatus
import data.room.CacheInfoOffline
import data.room.CachedSong
import data.room.DownloadingItemDB
import data.room.HistorySong
import data.room.NowPlaying
import data.room.Playlist
import data.room.PlaylistWithSongs
import data.room.RecommendedMusic
import data.room.SongPlaylist
import data.room.ThemeEntity

/**
 * Queries of AppProvider's tables. Every insert replaces the row with the same key, so a caller
 * that reuses a row id (or a media id) overwrites that row.
 */
@Dao
abstract class AppCacheDao {

    // now_playing: the queue, in position order

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertNowPlaying(nowPlaying: NowPlaying)

    /**
     * Queue order is by position; rows with equal positions come newest timestamp first.
     */
    @Query("SELECT * FROM now_playing ORDER BY position ASC, timestamp DESC")
    abstract suspend fun getAllNowPlaying(): List<NowPlaying>

    /**
     * If several rows share the media id, LIMIT 1 returns just one of them; null when none match.
     */
    @Query("SELECT * FROM now_playing WHERE media_id = :mediaId LIMIT 1")
    abstract suspend fun getNowPlayingByMediaId(mediaId: String): NowPlaying?

    /** Returns the number of rows changed: 0 when no queue row has this id. */
    @Query("UPDATE now_playing SET position = :position WHERE id = :id")
    abstract suspend fun updateNowPlaying(id: Long, position: Int): Int

    /**
     * Room matches the row to delete by primary key.
     */
    @Delete
    abstract suspend fun deleteNowPlaying(nowPlaying: NowPlaying)

    /**
     * Despite the general name, this deletes only from now_playing.
     */
    @Query("DELETE FROM now_playing WHERE id = :id")
    abstract suspend fun deleteById(id: Long)

    @Query("DELETE FROM now_playing")
    abstract suspend fun deleteAllNowPlaying()

    /**
     * Updates every queue row with this media id; when none has it, nothing is written.
     */
    @Query("UPDATE now_playing SET source = :source, expired_time = :expiredTime, isOnline = :isOnline, thumbnail = :thumbnail WHERE media_id = :mediaId")
    abstract suspend fun updateSongSource(source: String, expiredTime: Long, mediaId: String, isOnline: Boolean, thumbnail: String)

    /**
     * An UPDATE that leaves thumbnail as it is; it never creates a row.
     */
    @Query("UPDATE now_playing SET source = :source, expired_time = :expiredTime, isOnline = :isOnline WHERE media_id = :mediaId")
    abstract suspend fun insertMediaNoImage(source: String, expiredTime: Long, mediaId: String, isOnline: Boolean)

    // playlist and song_playlist

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPlaylist(playlist: Playlist): Long

    /**
     * Oldest modified playlist first.
     */
    @Query("SELECT * FROM playlist ORDER BY date_modify ASC")
    abstract suspend fun getAllPlaylists(): List<Playlist>

    /**
     * Matched by primary key; if no row has that key, nothing changes.
     */
    @Update
    abstract suspend fun updatePlaylist(playlist: Playlist)

    @Delete
    abstract suspend fun deletePlaylist(playlist: Playlist)

    @Transaction
    @Query("SELECT * FROM playlist WHERE id = :playlistId")
    abstract suspend fun getPlaylistWithSongs(playlistId: Int): PlaylistWithSongs?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSongPlaylist(songPlaylist: SongPlaylist)

    /**
     * addToPlaylist uses this to reuse a song's existing row id.
     */
    @Query("SELECT * FROM song_playlist WHERE media_id = :mediaId AND playlist_id = :playlistId LIMIT 1")
    abstract suspend fun getSongPlaylist(mediaId: String, playlistId: Int): SongPlaylist?

    @Query("SELECT EXISTS(SELECT 1 FROM song_playlist WHERE media_id = :mediaId AND playlist_id = :playlistId)")
    abstract suspend fun isSongInPlaylist(mediaId: String, playlistId: Int): Boolean

    /**
     * The query sets no order, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM song_playlist WHERE playlist_id = :playlistId")
    abstract suspend fun getByPlaylistId(playlistId: Int): List<SongPlaylist>

    /**
     * Moves every row with this media id, from whichever playlist holds it, into the given
     * playlist.
     */
    @Query("UPDATE song_playlist SET playlist_id = :playlistId WHERE media_id = :mediaId")
    abstract suspend fun updatePlaylistId(mediaId: String, playlistId: Int)

    @Query("DELETE FROM song_playlist WHERE playlist_id = :playlistId AND media_id = :mediaId")
    abstract suspend fun deleteSongFromPlaylist(playlistId: Int, mediaId: String)

    /**
     * Removes only the playlist's song rows; the playlist row itself goes through deletePlaylist.
     */
    @Query("DELETE FROM song_playlist WHERE playlist_id = :playlistId")
    abstract suspend fun deletePlaylistSongs(playlistId: Int)

    /**
     * Refreshes the song in every playlist that holds it.
     */
    @Query("UPDATE song_playlist SET source = :source, expired_time = :expiredTime, isOnline = :isOnline, thumbnail = :thumbnail WHERE media_id = :mediaId")
    abstract suspend fun updateMediaImage(source: String, expiredTime: Long, mediaId: String, isOnline: Boolean, thumbnail: String)

    @Query("UPDATE song_playlist SET source = :source, expired_time = :expiredTime, isOnline = :isOnline WHERE media_id = :mediaId")
    abstract suspend fun updateMediaNoImage(source: String, expiredTime: Long, mediaId: String, isOnline: Boolean)

    // history_song: one row per media id, newest first

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHistorySong(historySong: HistorySong)

    /**
     * Newest first, at most limit rows; in SQLite a negative limit returns them all.
     */
    @Query("SELECT * FROM history_song ORDER BY timestamp DESC LIMIT :limit")
    abstract suspend fun getHistory(limit: Int): List<HistorySong>

    /**
     * Updates the history row of this media id, if any.
     */
    @Query("UPDATE history_song SET source = :source, expired_time = :expiredTime, isOnline = :isOnline, thumbnail = :thumbnail WHERE media_id = :mediaId")
    abstract suspend fun updateMediaLibrary(source: String, expiredTime: Long, mediaId: String, isOnline: Boolean, thumbnail: String)

    @Query("UPDATE history_song SET source = :source, expired_time = :expiredTime, isOnline = :isOnline WHERE media_id = :mediaId")
    abstract suspend fun updateMediaLibraryNoImage(source: String, expiredTime: Long, mediaId: String, isOnline: Boolean)

    // cache_song_online: stream addresses of online songs

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStreamCache(cachedSong: CachedSong)

    /**
     * null when no stream is cached for this media id.
     */
    @Query("SELECT * FROM cache_song_online WHERE media_id = :mediaId LIMIT 1")
    abstract suspend fun findCachedSong(mediaId: String): CachedSong?

    @Delete
    abstract suspend fun deleteCachedSong(cachedSong: CachedSong)

    // cache_info_offline: downloaded files

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCacheInfo(cacheInfo: CacheInfoOffline)

    /**
     * Looks a downloaded file up by its stored path; null when no row has it.
     */
    @Query("SELECT * FROM cache_info_offline WHERE media_path = :path LIMIT 1")
    abstract suspend fun findByPath(path: String): CacheInfoOffline?

    @Query("SELECT * FROM cache_info_offline WHERE media_id = :mediaId LIMIT 1")
    abstract suspend fun findCacheInfo(mediaId: String): CacheInfoOffline?

    // downloading

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDownloadingItem(item: DownloadingItemDB)

    /**
     * null when no download has this id.
     */
    @Query("SELECT * FROM downloading WHERE download_id = :downloadId LIMIT 1")
    abstract suspend fun getDownloadingItem(downloadId: Int): DownloadingItemDB?

    /** The rows whose status is not the given one. */
    @Query("SELECT * FROM downloading WHERE status != :status")
    abstract suspend fun getDownloadingItems(status: DownloadStatus): List<DownloadingItemDB>

    /**
     * Matched by primary key, like updatePlaylist.
     */
    @Update
    abstract suspend fun updateDownloadingItem(item: DownloadingItemDB)

    /**
     * Room binds one placeholder per list element.
     */
    @Query("SELECT COUNT(*) FROM downloading WHERE status IN (:statuses)")
    abstract suspend fun countDownloadsWithStatus(statuses: List<DownloadStatus>): Int

    /** Downloads still running or waiting to run. */
    open suspend fun countActiveDownloads(): Int =
        countDownloadsWithStatus(listOf(DownloadStatus.DOWNLOADING, DownloadStatus.PENDING))

    // recommend_music: suggestions cached per media id (and the "TOPCHART" chart)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecommendedMusic(recommendedMusic: RecommendedMusic)

    /**
     * null when nothing is cached for this media id.
     */
    @Query("SELECT * FROM recommend_music WHERE media_id = :mediaId LIMIT 1")
    abstract suspend fun getRecommendedMusic(mediaId: String): RecommendedMusic?

    // theme_music

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTheme(theme: ThemeEntity)

    /**
     * No order is set, so themes come back in table order.
     */
    @Query("SELECT * FROM theme_music")
    abstract suspend fun getAllThemes(): List<ThemeEntity>
}

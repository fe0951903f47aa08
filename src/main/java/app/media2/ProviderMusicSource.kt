/*
 * Holds the now-playing queue as MediaMetadataCompat items built from the songs AllMusicProvider
 * loads from the database, and tracks the most recent song. fetchMediaDataNowPlaying reloads the
 * songs from the database before it rebuilds the list, while refreshMediaItems rebuilds it from
 * the songs already in memory. The companion's shared instance is built on
 * AllMusicProvider.instance. saveRecentSong stores the song with its progress in preferences and
 * keeps the metadata in nowPlaying.
 */
package app.media2

import android.support.v4.media.MediaMetadataCompat
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import mapper.toMediaMetadatCompat
import mapper.toSong
import java.util.ConcurrentModificationException

class ProviderMusicSource(val musicDatabase: AllMusicProvider) {
    /**
     * Both refresh methods clear and refill this same list, so a caller holding it sees the new
     * contents.
     */
    var mediaMetadata = ArrayList<MediaMetadataCompat>()

    /** The queue under the name the music service reads it by. */
    val mediaMetaSongs: ArrayList<MediaMetadataCompat>
        get() = mediaMetadata

    companion object {
        var instance = ProviderMusicSource(AllMusicProvider.instance)
            private set
    }

    /**
     * Set only by saveRecentSong, and null until that method runs or when it is passed null.
     */
    var nowPlaying: MediaMetadataCompat? = null

    suspend fun fetchMediaDataNowPlaying() {
        //MEDIA NOW PLAYING
        musicDatabase.refreshNowPlaying()
        val source = musicDatabase.mediaItems
        try {
            // Walking backwards and inserting at 0 keeps the source order; mediaMetadata is cleared
            // first, so loading the queue again holds each song once.
            mediaMetadata.clear()
            for (i in source.size - 1 downTo 0) {
                mediaMetadata.add(0, source[i].toMediaMetadatCompat())
            }
        } catch (e: ConcurrentModificationException) {
            e.message
            Throwable().stackTrace[1]
        }
    }

    fun getRecentSong(): Song? {
        return PlayerPreferences.instance.getRecentSong()
    }

    fun saveRecentSong(metadat: MediaMetadataCompat?, progress: Long = 0) {
        metadat.toString()
        Throwable().stackTrace[1]
        // Null metadata gives a null song, and that null is still passed to put.
        val song = metadat?.toSong()?.apply { setRecentProgress(progress) }
        AppPreferences.getInstance().put("key_recent_song_play", song)
        nowPlaying = metadat
    }

    fun refreshMediaItems() {
        val media = musicDatabase.mediaItems
        // This does not query the database; it copies mediaItems as last loaded, so
        // refreshNowPlaying or fetchMediaDataNowPlaying must run first for fresh data.
        mediaMetadata.clear()
        try {
            for (i in media.size - 1 downTo 0) {
                mediaMetadata.add(0, media[i].toMediaMetadatCompat())
            }
        } catch (e: ConcurrentModificationException) {
            e.message
            Throwable().stackTrace[1]
        }
    }
}

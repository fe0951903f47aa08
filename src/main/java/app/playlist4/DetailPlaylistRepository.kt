package app.playlist4

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import converter.NowPlayingMapper
import i9.o
import mapper.PlaylistMapper
import mapper.SongOrderComparator
import app.media2.Song
import app.playlist2.PlaylistSongs
import app.repository.BaseRepository

class DetailPlaylistRepository(
    val mAppProvider: AppProvider
) : BaseRepository(mAppProvider) {
    /**
     * Returns null when the playlist row or its playlist entity is missing; a playlist with no
     * songs yields an empty list instead.
     */
    suspend fun getDetailPlaylist(playlistId: Int): PlaylistSongs? {
        return mAppProvider.dao.getPlaylistWithSongs(playlistId)?.let { playlistSong ->
            playlistSong.playlist?.let { playlistEntity ->
                val playlist = PlaylistMapper.toPlaylist(playlistEntity)
                // Songs are ordered by SongOrderComparator before mapping, so the result follows
                // the stored playlist order rather than query order.
                val songs =
                    playlistSong.songs?.sortedWith(SongOrderComparator())?.map { NowPlayingMapper.toSong(it) }
                        ?: arrayListOf<Song>()
                PlaylistSongs(playlist, ArrayList(songs))
            }
        }
    }

    suspend fun addToPlaylist(playlistId: Int, songs: List<Song>?) {
        songs.o().forEachIndexed { index, song ->
            val songId = 0
            // Adding the index to the current time gives each song in one batch a distinct,
            // increasing value, e.g. three songs get t, t+1, t+2.
            val playlistSongEntity = NowPlayingMapper.toPlaylistSong(song, songId, playlistId, System.currentTimeMillis() + index)
            mAppProvider.dao.insertPlaylistSong(playlistSongEntity)
        }

    }
}

/*
 * Extension functions on DialogSelectPlaylistViewModel, each running on an IO coroutine through
 * launchIO. Java callers see them as static methods of DialogSelectPlaylistActions. One builds and
 * posts the chooser's list, the other writes songs into a playlist through the DAO.
 */
@file:JvmName("DialogSelectPlaylistActions")

package com.veldetro.eto.mixidownloader.widgets.fairyplaylist

import app.common.launchIO
import app.media2.Song
import app.model.Resource
import app.playlist2.Playlist
import app.playlistdialog.PlaylistAdapter
import app.util3.PlaylistMapper
import mapper.toSongPlaylist

/**
 * Posts the stored playlists, after the "create playlist" entry the chooser shows first.
 */
fun DialogSelectPlaylistViewModel.updatePlaylists() = launchIO {
    val list = ArrayList<Playlist>()
    // The create-playlist placeholder goes first, followed by the stored playlists in date_modify
    // order, oldest first; postValue is used because this runs off the main thread.
    list.add(Playlist(PlaylistAdapter.CREATE_PLAYLIST_ID, "", "", "", System.currentTimeMillis()))
    list.addAll(appProvider.getDao().getAllPlaylists().map { PlaylistMapper.entityToSong(it) })
    playlists.postValue(Resource.success(list as List<Playlist>))
}

/**
 * Adds the songs to the playlist; a song already in it keeps its row, which is rewritten with the
 * new time, so it is not listed twice.
 */
fun DialogSelectPlaylistViewModel.addToPlaylist(songs: List<Song>, playlistId: Int) = launchIO {
    val dao = appProvider.getDao()
    val time = System.currentTimeMillis()
    songs.forEachIndexed { index, song ->
        val rowId = dao.getSongPlaylist(song.mediaId, playlistId)?.rowId ?: 0
        // time + index gives each song its own rising time, so three songs added at t get t, t+1
        // and t+2 and keep their order.
        dao.insertSongPlaylist(song.toSongPlaylist(rowId, playlistId, time + index))
    }
}

/*
 * Picks one song to queue and auto-play, starting from the most recent song. When that song exists
 * and its online flag matches network availability, the candidates are its recommendations.
 * Otherwise the candidates are the songs on the device. The first candidate not already in
 * AllMusicProvider's media items becomes a NowPlaying entry and is inserted into the queue; then
 * the provider's now-playing list is refreshed and two EventBus events announce it. If no
 * candidate is left, it returns without inserting or posting anything.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider
import app.common.isNetworkAvailable
import playerevents.PlaySongToPlaylistEvent
import playerevents.AutoPlaySongEvent
import mapper.toNowPlaying
import mapper.toSong
import app.media2.AllMusicProvider
import data.room.NowPlaying
import org.greenrobot.eventbus.EventBus
import music.MusicUtils

class PlaybackStateCoroutine(
    private val service: FairyMusicService
) {
    suspend fun run() {
        val nowPlayingRepository = AppProvider.getInstance()
        val lastSong = service.providerMusicSource.getRecentSong()
        // True only when the recent song's isOnline equals isNetworkAvailable(), e.g. an online
        // song with network or an offline song without it; a null lastSong gives false, so the
        // device branch runs.
        val isConnected = lastSong?.isOnline == service.isNetworkAvailable()
        var nowPlaying: NowPlaying? = null
        if (lastSong != null && isConnected) {
            // A cached recommendation list is used as is; fetchRelatedVideos runs only when
            // getCacheRecommend returns null.
            val nowPlayingRecommend = lastSong
                .mediaId
                .let { id ->
                    nowPlayingRepository.getCacheRecommend(id)
                        ?: service
                            .songQueue
                            .fetchRelatedVideos(id)
                }
            val mediaChildren = AllMusicProvider.instance.mediaItems
            // First recommended song that is not among the current media items
            val lastNowPlaying = nowPlayingRecommend.firstOrNull { nowPlaying ->
                mediaChildren.none { mediaItem ->
                    mediaItem.mediaId == nowPlaying.id
                }
            }

            if (lastNowPlaying != null) {
                nowPlaying = lastNowPlaying.toSong().toNowPlaying()
                nowPlayingRepository.insertToQueueNowPlaying(nowPlaying, true)
            } else {
                return
            }
        } else {
            val contentResolver = service.contentResolver
            val songs = MusicUtils.getAllSongInDevice(contentResolver, nowPlayingRepository)
            val mediaChildren = AllMusicProvider.instance.mediaItems
            // First device song that is not among the current media items
            val lastNowPlaying = songs.firstOrNull { song ->
                mediaChildren.none { mediaItem ->
                    mediaItem.mediaId == song.mediaId
                }
            }
            if (lastNowPlaying != null) {
                nowPlaying = lastNowPlaying.toNowPlaying()
                nowPlayingRepository.insertToQueueNowPlaying(nowPlaying, true)
            } else {
                return
            }
        }

        AllMusicProvider.instance.refreshNowPlaying()
        // Both events carry separate toSong() conversions of the same queued entry and are posted
        // only after the refresh.
        EventBus.getDefault().post(PlaySongToPlaylistEvent(nowPlaying.toSong()))
        EventBus.getDefault().post(AutoPlaySongEvent(nowPlaying.toSong()))
    }
}

package mapper

import app.media2.Song
import app.search.DownloadItem

/**
 * Song of a search or related-video result: the video id is the media id, the stream address
 * (source) is filled in later, when the song is played.
 */
fun DownloadItem.toSong(): Song =
    Song(id, title, owner, owner, source ?: "", thumbnail, isOnline, -1, duration, -1, 0, 0, 0, false, -1, "", -1)

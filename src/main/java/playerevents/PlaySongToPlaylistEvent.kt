package playerevents

import app.media2.Song

/** Asks the music service to rebuild its items from the queue and play this song. */
class PlaySongToPlaylistEvent(val song: Song)

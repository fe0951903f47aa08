package playerevents

import data.room.NowPlaying

/** Posted by the music service once a queue row is among the player's items. */
class SongAddedToQueueEvent(val nowPlaying: NowPlaying)

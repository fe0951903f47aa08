package playerevents

import data.room.NowPlaying

/** Asks the music service to append all these queue rows to the player's items. */
class AddAllPlaylistToQueueEvent(val items: List<NowPlaying>)

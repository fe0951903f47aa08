package playerevents

import data.room.NowPlaying

/** Asks the music service to append the queue row to the player's items. */
class AddSongToQueueEvent(val nowPlaying: NowPlaying)

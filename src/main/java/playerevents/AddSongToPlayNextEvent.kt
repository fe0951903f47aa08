package playerevents

import app.media2.Song

/** Asks the music service to put the song right after the one playing. */
class AddSongToPlayNextEvent(val song: Song)

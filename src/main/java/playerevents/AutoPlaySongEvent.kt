package playerevents

import app.media2.Song

/** Posted by the music service after it queued a song on its own (autoplay at the end). */
class AutoPlaySongEvent(val song: Song)

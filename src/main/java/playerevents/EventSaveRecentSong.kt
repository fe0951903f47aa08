package playerevents

import android.support.v4.media.MediaMetadataCompat

/** The song that has just started; it goes into the history. */
class EventSaveRecentSong(val metadata: MediaMetadataCompat)

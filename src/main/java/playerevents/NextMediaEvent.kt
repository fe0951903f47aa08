package playerevents

/** Asks the music service to move to the next song. */
class NextMediaEvent

package playerevents

/** Asks the music service to rebuild its items from the queue and play the first one. */
class UpdateAndPlayFirstEvent

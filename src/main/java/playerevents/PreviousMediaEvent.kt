package playerevents

/** Asks the music service to move to the previous song. */
class PreviousMediaEvent

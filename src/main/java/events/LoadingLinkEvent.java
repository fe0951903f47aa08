/*
 * Event holding one flag: true while a fetch runs, false afterwards.
 */
package events;

/**
 * Posted by the music service while it fetches a new stream address for a song (true) and after
 * (false).
 */
public final class LoadingLinkEvent {
    public final boolean value;

    public LoadingLinkEvent(boolean value) {
        this.value = value;
    }
}

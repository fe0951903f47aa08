/*
 * Message holding two int values, first and second, stored as given.
 */
package app.model;

public final class SongSwappedEvent {
    public int first;
    public int second;

    public SongSwappedEvent(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

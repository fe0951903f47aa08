package app.event;

/**
 * EventBus message posted once a playlist was created; the playlist pages reload their list.
 */
public final class PlaylistCreatedEvent {
}

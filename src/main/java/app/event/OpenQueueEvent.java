package app.event;

/**
 * EventBus message posted by the mini player (BasePlayerFragment); it carries no data.
 */
public final class OpenQueueEvent {
}

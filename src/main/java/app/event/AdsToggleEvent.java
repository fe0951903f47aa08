package app.event;

/**
 * EventBus message that BasePlayerFragment subscribes to; it carries no data.
 */
public final class AdsToggleEvent {
}

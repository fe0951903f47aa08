package app.event;

/**
 * EventBus message posted when the user applies a theme; every BaseAdActivity subscribes to it and
 * applies the new theme when it next resumes. It carries no data.
 */
public final class ThemeChangedEvent {
}

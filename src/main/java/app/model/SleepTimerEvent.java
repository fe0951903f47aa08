/*
 * Message carrying one mutable boolean, set at construction.
 */
package app.model;

public final class SleepTimerEvent {
    public boolean enabled;

    public SleepTimerEvent(boolean enabled) {
        this.enabled = enabled;
    }
}

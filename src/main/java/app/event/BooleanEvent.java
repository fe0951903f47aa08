/*
 * Mutable EventBus payload holding one boolean flag; the ad listeners in this package always post
 * it with true.
 */
package app.event;

public final class BooleanEvent {
    public boolean enabled;

    public BooleanEvent(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Mutable holder for a single boolean, set by the constructor.
 */
package app.model;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Empty abstract supertype with a public no-argument constructor; it declares no state of its own.
 */
package app.selection;

/**
 * Base type of the rows the song lists hold (Song extends it); adapters cast an item back to Song
 * where they need its fields.
 */
public abstract class MediaItem {
    public MediaItem() {
    }
}

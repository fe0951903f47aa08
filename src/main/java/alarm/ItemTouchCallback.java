/*
 * Two hooks with no arguments or result, called at the start and end of one row's drag.
 */
package alarm;

/**
 * Implemented by a row holder that reacts to drag: DragSwipeCallback calls onItemSelected when the
 * row is picked up and onItemCleared when it is let go.
 */
public interface ItemTouchCallback {
    void onItemSelected();

    void onItemCleared();
}

/*
 * Adapter hooks that DragSwipeCallback calls for each drag step, a swipe, and a finished move.
 */
package alarm;

public interface DragAdapterCallback {
    boolean moveItem(int i, int i2);

    void onItemSwiped(int i);

    void onMoved(int i, int i2);
}

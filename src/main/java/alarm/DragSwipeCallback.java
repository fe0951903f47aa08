/*
 * Drives drag and swipe for a RecyclerView and forwards them to a DragAdapterCallback. Grids drag
 * in any direction, while lists drag vertically and swipe sideways. Each drag step calls moveItem
 * at once. The drag's start is saved in onSelectedChanged and compared in clearView, so onMoved
 * fires once per drag with the overall start and end.
 */
package alarm;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.loader.Checks;
import app.selection.NowPlayingAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DragSwipeCallback extends ItemTouchHelper.Callback {
    public final DragAdapterCallback listener;
    /**
     * Adapter position where the current drag began, or -1 when no drag is active; set on drag
     * start and reset in clearView.
     */
    public int dragFromPosition;
    public boolean swipeEnabled;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {}
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DragSwipeCallback(DragAdapterCallback mAdapter) {
        Checks.checkNotNullParameter(mAdapter, "mAdapter");
        this.listener = mAdapter;
        dragFromPosition = -1;
        swipeEnabled = true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity, since a swipe that did not remove the row leaves the alpha set in
        // onChildDraw.
        viewHolder.itemView.setAlpha(1.f);
        if (viewHolder instanceof ItemTouchCallback) {
            ItemTouchCallback itemTouchCallback = (ItemTouchCallback) viewHolder;
            int adapterPosition = viewHolder.getAdapterPosition();
            int n10 = dragFromPosition;
            dragFromPosition = -1;
            // Reports the move once, and only when both positions are valid and differ. A drag
            // from 2 through 3 and 4 to 5 calls moveItem three times, then onMoved(2, 5), while a
            // drag ending where it began reports nothing.
            if ((n10 >= 0 && adapterPosition >= 0) && n10 != adapterPosition) {
                listener.onMoved(n10, adapterPosition);
            }
            itemTouchCallback.onItemCleared();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        // Grid: 15 is UP|DOWN|LEFT|RIGHT for dragging, with no swipe. List: 3 is UP|DOWN for
        // dragging and 48 is START|END for swiping, except RecommendHolder rows, which get no
        // swipe flags.
        boolean z10 = recyclerView.getLayoutManager() instanceof GridLayoutManager;
        int n10 = 0;
        if (z10) {
            n10 = ItemTouchHelper.Callback.makeMovementFlags(15, 0);
        } else {
            int makeMovementFlags = ItemTouchHelper.Callback.makeMovementFlags(3, !(viewHolder instanceof NowPlayingAdapter.RecommendHolder) ? 48 : 0);
            n10 = makeMovementFlags;
        }
        return n10;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press never starts a drag, so drags begin only when startDrag is called on the
        // ItemTouchHelper.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c10, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f10, float f11, int n10, boolean bl2) {
        Checks.checkNotNullParameter(c10, "c");
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        // State 1 is a swipe: the row follows the finger and fades with its offset, e.g. dX 100 on
        // a 400 px row gives alpha 0.75, and a full-width offset reaches 0. Other states keep the
        // default drawing.
        if (n10 == 1) {
            float f12 = 1.0f - Math.abs(f10) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(f12);
            viewHolder.itemView.setTranslationX(f10);
        } else {
            super.onChildDraw(c10, recyclerView, viewHolder, f10, f11, n10, bl2);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        Checks.checkNotNullParameter(viewHolder, "source");
        Checks.checkNotNullParameter(viewHolder2, "target");
        if (viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
            return false;
        }
        listener.moveItem(viewHolder.getAdapterPosition(), viewHolder2.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int n10) {
        String str = "DragTest";
        // States are 0 idle, 1 swipe and 2 drag; only a drag start records the source position.
        if (n10 == 0) {
            Log.d(str, Checks.concat("End action: ", n10));
        } else if (n10 == 1) {
            Log.d(str, Checks.concat("Start to swipe: ", n10));
        } else if (n10 == 2) {
            Log.d(str, Checks.concat("Start to drag: ", n10));
            if (viewHolder != null) {
                this.dragFromPosition = viewHolder.getAdapterPosition();
            }
        }
        if (n10 != 0 && (viewHolder instanceof ItemTouchCallback)) {
            ((ItemTouchCallback) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, n10);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int n10) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        this.listener.onItemSwiped(viewHolder.getAdapterPosition());
    }
}

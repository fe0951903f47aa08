/*
 * Gesture listener that decides whether a RecyclerView's parent may take over its touch events. On
 * touch down it blocks parent interception. During a scroll, mostly horizontal movement releases
 * the parent, while vertical movement above the threshold blocks it again.
 */
package alarm;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.Checks;

public final class RecyclerScrollGuard extends GestureDetector.SimpleOnGestureListener {
    public RecyclerView recyclerView;
    /**
     * Pixels of vertical scroll per event needed to block the parent; checked only when vertical
     * movement is at least the horizontal.
     */
    public final int scrollThreshold;

    public RecyclerScrollGuard(RecyclerView recyclerView) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        scrollThreshold = 10;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Checks.checkNotNullParameter(e, "e");
        Log.d("vp", "true1");
        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f10, float f11) {
        Checks.checkNotNullParameter(motionEvent, "e1");
        Checks.checkNotNullParameter(motionEvent2, "e2");
        // Distances are since the last scroll event: dx 12, dy 5 frees the parent; dx 3, dy 15
        // blocks it; dx 2, dy 8 changes nothing and the previous request stands.
        if (Math.abs(f10) > Math.abs(f11)) {
            Log.d("vp2", "true");
            ViewParent parent = this.recyclerView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else if (Math.abs(f11) > scrollThreshold) {
            Log.d("vp3", "false");
            ViewParent parent2 = this.recyclerView.getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onScroll(motionEvent, motionEvent2, f10, f11);
    }
}

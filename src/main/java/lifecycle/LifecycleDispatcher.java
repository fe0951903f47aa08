/*
 * Forwards Glide lifecycle events to registered targets: onStart, onStop and onDestroy each call
 * the same method on every Target in observers. Each loop walks a snapshot, so a target can add or
 * remove itself during a callback without breaking the iteration.
 */
package lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class LifecycleDispatcher implements LifecycleListener {
    /**
     * Weak keys let a target drop out once nothing else references it, with no explicit removal.
     */
    public final Set<Target<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onDestroy() {
        Iterator<Target<?>> it = Util.getSnapshot(observers).iterator();
        while (it.hasNext()) {
            it.next().onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator<Target<?>> it = Util.getSnapshot(observers).iterator();
        while (it.hasNext()) {
            it.next().onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator<Target<?>> it = Util.getSnapshot(observers).iterator();
        while (it.hasNext()) {
            it.next().onStop();
        }
    }
}

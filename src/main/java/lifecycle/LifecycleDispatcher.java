package lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import target.LifecycleTarget;
import util.Snapshots;

/**
 * Holds observers weakly, so a target that nothing else references drops out without an explicit
 * remove; each event iterates a snapshot so callbacks may add or remove observers mid-dispatch.
 */
public final class LifecycleDispatcher implements LifecycleCallbacks {
    public final Set<LifecycleTarget<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onDestroy() {
        // Iterating the snapshot rather than the live set avoids a ConcurrentModificationException
        // if an observer unregisters during onDestroy.
        Iterator<LifecycleTarget<?>> it = Snapshots.snapshot(observers).iterator();
        while (it.hasNext()) {
            it.next().onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator<LifecycleTarget<?>> it = Snapshots.snapshot(observers).iterator();
        while (it.hasNext()) {
            it.next().onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator<LifecycleTarget<?>> it = Snapshots.snapshot(observers).iterator();
        while (it.hasNext()) {
            it.next().onStop();
        }
    }
}

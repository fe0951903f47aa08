/*
 * Builds object pools. FactoryPool wraps a SynchronizedPool, creates an object through Factory
 * when the pool is empty, clears the object's ReleaseGuard flag on acquire, and on release sets
 * the flag, runs the reset hook, then returns the object to the pool.
 */
package app.util2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class PoolFactory {

    public interface Factory<T> {
        T create();
    }

    public static final ResetListener<Object> NO_OP = new ResetListener<Object>() {
        @Override
        public void reset(@NonNull Object element) {
            // Do nothing
        }
    };

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        // SynchronizedPool locks acquire and release, and size caps how many released objects are
        // kept.
        final Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);

        //noinspection all
        return new FactoryPool<>(pool, factory, (ResetListener) NO_OP);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        @NonNull
        public final Pools.Pool<T> pool;
        @NonNull
        public final Factory<T> factory;
        @NonNull
        public final ResetListener<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull ResetListener<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // A Poolable must return a Releasable.ReleaseGuard from getReleasable, or this cast
            // throws ClassCastException.
            if (result instanceof Poolable) {
                ((Releasable.ReleaseGuard) ((Poolable) result).getReleasable()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Releasable.ReleaseGuard) ((Poolable) instance).getReleasable()).released = true;
            }
            resetter.reset(instance);
            // Returns false when the pool is full, and the object is not kept; releasing an
            // instance that is already pooled makes the androidx pool throw IllegalStateException.
            return pool.release(instance);
        }
    }

    public interface ResetListener<T> {
        void reset(@NonNull T element);
    }

    public interface Poolable {
        @NonNull
        Releasable getReleasable();
    }
}

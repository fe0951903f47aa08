/*
 * Glide Resource wrapping one non-null value. It reports the value's runtime class, always gives a
 * size of 1, and does nothing when recycled.
 */
package resource;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    public final T value;

    public SimpleResource(@NonNull T value) {
        Objects.requireNonNull(value, "Argument must not be null");
        this.value = value;
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // Unchecked cast: an instance of a subclass reports the subclass, not T.
        return (Class<T>) value.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return this.value;
    }

    @Override
    public final int getSize() {
        // Fixed at 1 whatever the value holds, so size-based cache accounting counts each of these
        // as one unit.
        return 1;
    }

    @Override
    public void recycle() {}
}

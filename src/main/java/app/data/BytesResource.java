/*
 * Wraps a non-null byte array as a Glide resource whose reported size is the array length in
 * bytes.
 */
package app.data;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    /**
     * Nothing is released, so the array is left as it is after recycling.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}

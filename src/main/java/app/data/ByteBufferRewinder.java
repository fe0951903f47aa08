/*
 * Lets Glide read the same ByteBuffer more than once. The factory wraps each incoming buffer in a
 * rewinder, and each call to rewindAndGet moves that shared buffer back to position zero before
 * handing it out.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Resets only the position, leaving the limit and contents as they are, so each reader sees
     * the buffer from its start up to its existing limit.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /** Factory for producing {@link app.data.ByteBufferRewinder} from {@link ByteBuffer}s. */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new app.data.ByteBufferRewinder(data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}

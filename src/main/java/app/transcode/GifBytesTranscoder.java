package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.BytesResource;
import app.loader.Resource;

import gif.GifDrawable;

import buffers.ByteBufferUtil;

import options.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceTranscoder} that extracts the byte array with original encoded gif data from a
 * {@link GifDrawable} contained in a {@link Resource}.
 */
public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable target = toTranscode.get();
        ByteBuffer byteBuffer = target.state.loader.decoder.getData().asReadOnlyBuffer();
        ByteBufferUtil.ArraySlice slice;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            slice = new ByteBufferUtil.ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            slice = null;
        }
        byte[] byteArray;
        // Only an array-backed buffer that spans its whole array from offset 0 is returned without
        // copying.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            byteArray = byteBuffer.array();
        } else {
            // Copy the whole buffer content from the start
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            // Copies from index 0 up to the limit, so a limit of 1024 yields a 1024-byte array.
            // Casting to Buffer binds to Buffer.position(int), which older runtimes have. A
            // separate view means the decoder's own buffer position is untouched.
            byteArray = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(byteArray);
        }
        return new BytesResource(byteArray);
    }
}

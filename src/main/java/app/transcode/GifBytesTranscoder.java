package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.BytesResource;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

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
        // Glide's copy of the decoder's buffer: the array itself when the buffer spans its whole
        // array from offset 0, else a copy of the content from 0 to the limit.
        byte[] byteArray = ByteBufferUtil.toBytes(target.getBuffer());
        return new BytesResource(byteArray);
    }
}

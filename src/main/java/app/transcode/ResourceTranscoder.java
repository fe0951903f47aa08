package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * Converts a resource of type Z into one of type R. Implementations may return the input itself,
 * or null.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Returns a new {@link Resource} containing the transcoded data, or null.
     *
     * @param toTranscode An {@link Resource} containing the resource to transcode.
     * @param options     The set of options to apply to the resource.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}

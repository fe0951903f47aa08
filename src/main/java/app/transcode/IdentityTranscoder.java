package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.Resource;

import options.Options;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every type; callers cast it to the generic type they need.
     */
    public static final IdentityTranscoder<?> instance = new IdentityTranscoder<Object>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}

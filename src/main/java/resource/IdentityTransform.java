/*
 * Glide Transformation that leaves every resource unchanged: transform returns its input as it is,
 * and updateDiskCacheKey adds nothing to the digest.
 */
package resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public final class IdentityTransform<T> implements Transformation<T> {
    /**
     * A single shared instance that can be reused for any resource type.
     */
    public static final Transformation<?> INSTANCE = new IdentityTransform<Object>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {}

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int width, int height) {
        return resource;
    }
}

/*
 * Encodes a decoded Drawable to bytes by passing it on to one of two injected transcoders chosen
 * by the drawable's runtime type, so the byte format comes from those transcoders, not from this
 * class. The pool is used only to wrap a bare Bitmap in a Resource that the bitmap transcoder can
 * accept.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * An {@link ResourceTranscoder} that converts {@link Drawable} into bytes by passing {@link GifDrawable}s
 * to the gif transcoder and the bitmap of {@link BitmapDrawable}s to the bitmap transcoder. Other
 * drawables give null.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            // The new BitmapResource wrapper, not toTranscode, goes to the bitmap transcoder; if
            // that transcoder recycles its input, as BitmapBytesTranscoder does, the bitmap goes
            // to bitmapPool while toTranscode itself is left unrecycled.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast gets past generic invariance; it holds because the instanceof test
            // above confirmed the drawable is a GifDrawable.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource<?>) toTranscode, options);
        }
        return null;
    }
}

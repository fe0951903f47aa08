/*
 * Stand-in for Android Image Cropper's CropImageView (not served here): shows the image and crops
 * it to the options' aspect ratio (centred) and requested size.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Crops a bitmap to a centred rectangle of a fixed aspect ratio, then optionally scales it toward
 * a requested size, with CropResult holding the outcome.
 */
public class CropImageView extends ImageView {

    public enum RequestSizeOptions {
        NONE,
        SAMPLING,
        RESIZE_INSIDE,
        RESIZE_FIT,
        RESIZE_EXACT
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The largest centred rectangle of the bitmap with the given aspect ratio. */
    public static Rect centerCropRect(int width, int height, int aspectX, int aspectY) {
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    /** Crops the bitmap as the options ask: centred at their aspect ratio, then resized. */
    public static Bitmap crop(Bitmap source, CropImageOptions options) {
        Rect rect = options.fixAspectRatio
                ? centerCropRect(source.getWidth(), source.getHeight(), options.aspectRatioX, options.aspectRatioY)
                : new Rect(0, 0, source.getWidth(), source.getHeight());
        Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
        int reqWidth = options.outputRequestWidth;
        int reqHeight = options.outputRequestHeight;
        // In this stub SAMPLING returns the crop at full size, unlike the library, which
        // subsamples the image toward the requested size.
        if (reqWidth <= 0 || reqHeight <= 0 || options.outputRequestSizeOptions == RequestSizeOptions.NONE
                || options.outputRequestSizeOptions == RequestSizeOptions.SAMPLING) {
            return cropped;
        }
        if (options.outputRequestSizeOptions == RequestSizeOptions.RESIZE_EXACT) {
            return Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true);
        }
        float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
        if (scale >= 1f && options.outputRequestSizeOptions == RequestSizeOptions.RESIZE_INSIDE) {
            return cropped;
        }
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                Math.max(1, Math.round(cropped.getHeight() * scale)), true);
    }

    /** The outcome of a crop: the source, the written image (or the error) and the area taken. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;

        CropResult(Uri originalUri, Uri uri, Exception error, Rect cropRect) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }
}

/*
 * Keeps a composition's image assets by id, with the host view's context, an optional delegate and
 * a normalised image folder path. Bitmaps are attached to assets under one lock that every
 * instance shares.
 */
package app.lottie.asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public class ImageAssetManager {
    /**
     * Static, so updateBitmap calls on different managers also exclude one another, not just calls
     * on the same instance.
     */
    public static final Object bitmapLock = new Object();
    public final Map<String, LottieImageAsset> imageAssets;
    public final Context context;
    @Nullable
    public ImageAssetDelegate delegate;
    public String imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String imageAssetsFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        this.imageFolder = imageAssetsFolder;
        // Ensures a non-empty folder ends in a slash, e.g. "images" becomes "images/" while
        // "images/" is left alone; null or empty folders stay as given.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            imageFolder += '/';
        }
        // Without a View there is no context: the passed asset map and delegate are both dropped,
        // an empty map is used instead, and delegate stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
        this.delegate = delegate;
    }

    /**
     * id must be a key of imageAssets, or get returns null and the call throws
     * NullPointerException; the same bitmap, possibly null, is handed back to the caller.
     */
    public final Bitmap updateBitmap(String id, @Nullable Bitmap bitmap) {
        synchronized (bitmapLock) {
            imageAssets.get(id).setBitmap(bitmap);
            return bitmap;
        }
    }
}

/*
 * Holds the state needed to load typefaces for a Lottie drawable. It keeps an asset manager from
 * the host view's context, two typeface maps (one keyed by a MutablePair of strings, one by name),
 * a MutablePair instance, a default extension of .ttf and an optional delegate.
 */
package app.lottie.asset;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.FontAssetDelegate;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.model.MutablePair;

import com.airbnb.lottie.utils.Logger;

public class FontAssetManager {

    public final MutablePair<String> fontKeys = new MutablePair<>();
    public final Map<MutablePair<String>, Typeface> typefaces = new HashMap<>();
    public final Map<String, Typeface> typefacesByName = new HashMap<>();
    public final AssetManager assets;
    @Nullable
    public FontAssetDelegate delegate;
    public String extension = ".ttf";

    /**
     * The delegate is stored before the View check, so it is kept even when the callback is not a
     * View; in that case assets stays null and only a warning is logged.
     */
    public FontAssetManager(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
        this.delegate = delegate;
        if (!(callback instanceof View)) {

            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }
}

/*
 * Glide request listener that hides an optional progress bar when a load ends. It reports the
 * outcome to two callbacks on both paths: one gets the bitmap, or null on failure, plus a success
 * flag, and the other gets those plus the url it was given.
 */
package app.util;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import kotlin.Unit;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Objects;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final ProgressBar progressBar;
    public final Function2<Bitmap, Boolean, Unit> onResult;
    public final Function3<Bitmap, Boolean, String, Unit> onResultWithPath;
    public final String url;
    public final boolean retainResult;

    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        if (obj != null) {
            obj.toString();
        }
        Objects.toString(glideException);
        StackTraceElement instruction = new Throwable().getStackTrace()[1];
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // 8 is View.GONE, so the bar also stops taking layout space.
            progressBar.setVisibility(8);
        }
        this.onResult.invoke(null, Boolean.FALSE);
        this.onResultWithPath.invoke(null, false, this.url);
        // Returning false lets Glide also pass the failure on to the target, for example to show
        // an error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        // This cast assumes the request was built for Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        this.onResult.invoke(bitmap, Boolean.TRUE);
        this.onResultWithPath.invoke(bitmap, true, this.url);
        // When retainResult is true, Glide treats the result as handled and does not give the
        // bitmap to the target; false lets the target display it as usual.
        return this.retainResult;
    }

    public ImageLoadListener(ProgressBar progressBar, Function2<? super Bitmap, ? super Boolean, Unit> resultCallback, Function3<? super Bitmap, ? super Boolean, ? super String, Unit> pathCallback, String str, boolean z) {
        this.progressBar = progressBar;
        this.onResult = (Function2<Bitmap, Boolean, Unit>) resultCallback;
        this.onResultWithPath = (Function3<Bitmap, Boolean, String, Unit>) pathCallback;
        this.url = str;
        this.retainResult = z;
    }
}

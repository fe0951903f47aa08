/*
 * Glide listener for bitmap requests that hides an optional progress bar when loading ends,
 * whether it succeeds or fails, and changes nothing else about the request.
 */
package app.util;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.Objects;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ProgressHideListener implements RequestListener<Bitmap> {

    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target<Bitmap> target, boolean z) {
        if (obj != null) {
            obj.toString();
        }
        Objects.toString(glideException);
        StackTraceElement instruction = new Throwable().getStackTrace()[1];
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // 8 is View.GONE, so the hidden bar also stops taking layout space.
            progressBar.setVisibility(8);
        }
        // Returning false keeps Glide's normal handling, so the target still shows its error
        // state.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap obj, Object obj2, Target<Bitmap> target, DataSource dataSource, boolean z) {
        Bitmap bitmap = obj;
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        // Returning false lets the target receive and display the bitmap.
        return false;
    }

    public ProgressHideListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    public final ProgressBar progressBar;
}

/*
 * Sets up the album detail screen's background and overlay when run, typically posted to a view or
 * handler. The background image is resolved in a fixed order: first the theme's drawable name as a
 * resource, then the theme's file path on disk, then the bundled default theme image. Each choice
 * gets the same optional blur. The theme comes from the shared PlayerPreferences singleton at run
 * time, so a task built earlier still applies whatever theme is current when it executes.
 */
package app.album;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.SearchListBinding;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.loader.Checks;
import app.common.ContextExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct;

import java.io.File;
import java.util.Objects;

/**
 * Mode 0 dims the overlay; any other mode applies the current theme background.
 */
public final class AlbumBackgroundTask implements Runnable {
    /**
     * Fixed at construction, so one task object takes the same branch on every run; only 0 is
     * special-cased.
     */
    public final int mode;
    public final FairyDetailAlbumAct activity;

    public AlbumBackgroundTask(FairyDetailAlbumAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                FairyDetailAlbumAct activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                ImageView overlay = activity.getOverlayView();
                // A missing overlay view is tolerated: the alpha change is skipped rather than
                // failing.
                if (overlay != null) {
                    overlay.setAlpha(0.5F);
                }
                return;
            }
            default: {
                FairyDetailAlbumAct activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                // Read when the task runs, not when it is constructed.
                ThemeMusic theme = PlayerPreferences.INSTANCE.getCurrentTheme();
                Checks.checkNotNullParameter(theme, "theme");
                AppCompatImageView background = ((SearchListBinding) activity.getBinding()).imgTwo;
                // If the background view is null, image loading is skipped but the overlay alpha
                // below is still applied from the theme.
                if (background != null) {
                    String drawableName = theme.getNameDrawable();
                    Checks.checkNotNull(drawableName);
                    // A null id sends control to the file-path branch; a non-null id is loaded
                    // directly as a resource in the else branch.
                    Integer drawableId = ContextExtensionsKt.getDrawableResourceId(activity, drawableName);
                    if (drawableId == null) {
                        // The file is checked before loading so that a deleted or moved theme
                        // image falls back to the bundled default instead of a failed load.
                        if ((new File(theme.getFilePath())).exists()) {
                            RequestBuilder<Drawable> request = Glide.with(activity).load(theme.getFilePath());
                            // Blur is applied only for a positive radius, so a blur of 0 loads the
                            // image unchanged; the 3 is the BlurTransformation sampling factor,
                            // the same on every branch.
                            if (theme.getBlur() > 0) {
                                request.apply(RequestOptions.bitmapTransform(new BlurTransformation(theme.getBlur(), 3)));
                            }

                            // Glide loads asynchronously and replaces whatever the view showed
                            // once the image is ready.
                            request.into(background);
                        } else {
                            // Missing theme file: fall back to the default theme
                            RequestBuilder<Drawable> request = Glide.with(activity).load(R.drawable.fairy_theme_0);
                            if (theme.getBlur() > 0) {
                                request.apply(RequestOptions.bitmapTransform(new BlurTransformation(theme.getBlur(), 3)));
                            }

                            request.into(background);
                            // Only the missing-file fallback forces the app-wide night mode; 1 is
                            // AppCompatDelegate.MODE_NIGHT_NO, so light mode is used.
                            AppCompatDelegate.setDefaultNightMode(1);
                        }
                    } else {
                        RequestBuilder<Drawable> request = Glide.with(activity).load(drawableId);
                        if (theme.getBlur() > 0) {
                            request.apply(RequestOptions.bitmapTransform(new BlurTransformation(theme.getBlur(), 3)));
                        }

                        request.into(background);
                    }
                }

                // Runs after whichever image branch was taken, so the theme's alpha is applied
                // even when no background view exists.
                ImageView overlay = activity.getOverlayView();
                if (overlay != null) {
                    overlay.setAlpha(theme.getAlpha());
                }
                return;
            }
        }
    }
}

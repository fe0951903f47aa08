/*
 * Holds the theme screen's root frame and eight of its views, all non-null and fixed at
 * construction. Callers reach the views through the public fields and the root through getRoot.
 * The binding only keeps references and does no view work of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the theme picker screen (layout activity_theme).
 */
public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayoutCompat actionBar;
    @NonNull
    public final FrameLayout frameAds;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivBackgroundForeground;
    @NonNull
    public final RecyclerView rcvThemes;
    @NonNull
    public final TextView tvAddTheme;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments come in field order. The three AppCompatImageViews are next to each other, as are
     * the two TextViews, so swapping two of one type compiles but binds the wrong view.
     */
    public ActivityThemeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat actionBar,
            @NonNull FrameLayout frameAds, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivBackgroundForeground,
            @NonNull RecyclerView rcvThemes, @NonNull TextView tvAddTheme, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.frameAds = frameAds;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivBackgroundForeground = ivBackgroundForeground;
        this.rcvThemes = rcvThemes;
        this.tvAddTheme = tvAddTheme;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

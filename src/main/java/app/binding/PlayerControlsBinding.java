/*
 * Gives typed access to a player control area: cover image, title and artist text, previous, play,
 * next, shuffle and repeat buttons, an action button and a divider. Instances come only from the
 * constructor, which receives views already found in the layout and assigns them to fields.
 * getRoot returns the outer RelativeLayout for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;
    /**
     * Filled from the notificationBtn argument, not from subscribeBtn, so listeners set on
     * btnAction act on that button.
     */
    @NonNull public final AppCompatButton btnAction;
    @NonNull public final ImageView imgCover;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvArtist;
    @NonNull public final AppCompatImageView imgPrev;
    @NonNull public final AppCompatImageView imgPlay;
    @NonNull public final AppCompatImageView imgNext;
    @NonNull public final AppCompatImageView imgShuffle;
    @NonNull public final AppCompatImageView imgRepeat;
    @NonNull public final View divider;

    /**
     * Five image views share the AppCompatImageView type and three views share TextView, so
     * arguments of the same type that are passed in the wrong order compile but bind the wrong
     * view.
     */
    public PlayerControlsBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatButton subscribeBtn, @NonNull AppCompatButton notificationBtn, @NonNull LinearLayout textLayout, @NonNull ImageView imgCover, @NonNull TextView tvLabel, @NonNull TextView tvTitle, @NonNull TextView tvArtist, @NonNull RelativeLayout controlLayout, @NonNull RelativeLayout topLayout, @NonNull AppCompatImageView imgPrev, @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgShuffle, @NonNull AppCompatImageView imgRepeat, @NonNull RelativeLayout playerLayout, @NonNull LinearLayout progressLayout, @NonNull RelativeLayout topBar, @NonNull RelativeLayout logoLayout, @NonNull RelativeLayout artistLayout, @NonNull TextView tvShuffle, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.btnAction = notificationBtn;
        this.imgCover = imgCover;
        this.tvTitle = tvTitle;
        this.tvArtist = tvArtist;
        this.imgPrev = imgPrev;
        this.imgPlay = imgPlay;
        this.imgNext = imgNext;
        this.imgShuffle = imgShuffle;
        this.imgRepeat = imgRepeat;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The returned layout is the parent of every view held in the fields.
        return rootLayout;
    }
}

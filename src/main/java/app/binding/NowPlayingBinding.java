/*
 * Keeps the views of a now-playing screen with a FrameLayout root in public final fields, each
 * assigned once by the constructor. Callers reach the player view, the NativeAdSmall slot, the
 * ListNowPlayingView, the images and the texts directly, without lookups. getRoot returns the
 * frame root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldetro.eto.mixidownloader.fairybase.modules.adssetting.native_ad.NativeAdSmall;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.ListNowPlayingView;
import com.veldetro.eto.mixidownloader.widgets.FairyPlayerViewFullControllerFairy;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalRoundImageView;

public final class NowPlayingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * frameOne, frameTwo and frameThree share the FrameLayout type with rootView, so only their
     * name and constructor position tell them apart.
     */
    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageFive;

    /**
     * Typed as SquareHorizontalRoundImageView rather than AppCompatImageView, so its own methods
     * are reachable without a cast.
     */
    @NonNull
    public final SquareHorizontalRoundImageView roundImage;

    /**
     * Stored from the contentLayout argument, the second ConstraintLayout in the parameter list.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final NativeAdSmall nativeAd;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FairyPlayerViewFullControllerFairy playerView;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    /**
     * Typed as ListNowPlayingView so its own methods, like those of the player view above, need no
     * cast.
     */
    @NonNull
    public final ListNowPlayingView nowPlayingList;

    /**
     * Six AppCompatImageView arguments in a row are told apart only by position, so the call site
     * must pass them in declared order; a swap still compiles and silently changes which view each
     * field holds.
     */
    public NowPlayingBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frameOne,
            @NonNull FrameLayout frameTwo,
            @NonNull RelativeLayout relativeLayout,
            @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo,
            @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView imageFour,
            @NonNull AppCompatImageView imageFive,
            @NonNull SquareHorizontalRoundImageView roundImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull NativeAdSmall nativeAd,
            @NonNull FrameLayout frameThree,
            @NonNull FairyPlayerViewFullControllerFairy playerView,
            @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo,
            @NonNull ListNowPlayingView nowPlayingList) {
        this.rootView = rootView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.roundImage = roundImage;
        this.contentLayout = contentLayout;
        this.nativeAd = nativeAd;
        this.frameThree = frameThree;
        this.playerView = playerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.nowPlayingList = nowPlayingList;
    }

    /**
     * Returns the frame root passed as the first argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds typed, non-null handles on the views of the small native ad layout, fixed at construction.
 * Both rootView and smallNativeAdView are NativeAdView fields, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of layout ad_native_small (NativeAdSmall): its root is the ad view itself.
 */
public final class NativeAdSmallBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final AppCompatTextView adTextLabel;
    @NonNull
    public final AppCompatTextView smallAdCallButton;
    @NonNull
    public final RoundedImageView smallAdIcon;
    @NonNull
    public final AppCompatTextView smallAdPrice;
    @NonNull
    public final AppCompatRatingBar smallAdRatingBar;
    @NonNull
    public final AppCompatTextView smallAdSubTitle;
    @NonNull
    public final AppCompatTextView smallAdTitle;
    @NonNull
    public final NativeAdView smallNativeAdView;

    /**
     * Five arguments are AppCompatTextViews: adTextLabel, smallAdCallButton, smallAdPrice,
     * smallAdSubTitle and smallAdTitle. Swapping any two of them compiles and puts the ad's text
     * in the wrong place. The two NativeAdView arguments can be swapped the same way. Only the
     * icon and the rating bar have types of their own.
     */
    public NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull AppCompatTextView adTextLabel,
                                @NonNull AppCompatTextView smallAdCallButton, @NonNull RoundedImageView smallAdIcon,
                                @NonNull AppCompatTextView smallAdPrice, @NonNull AppCompatRatingBar smallAdRatingBar,
                                @NonNull AppCompatTextView smallAdSubTitle, @NonNull AppCompatTextView smallAdTitle,
                                @NonNull NativeAdView smallNativeAdView) {
        this.rootView = rootView;
        this.adTextLabel = adTextLabel;
        this.smallAdCallButton = smallAdCallButton;
        this.smallAdIcon = smallAdIcon;
        this.smallAdPrice = smallAdPrice;
        this.smallAdRatingBar = smallAdRatingBar;
        this.smallAdSubTitle = smallAdSubTitle;
        this.smallAdTitle = smallAdTitle;
        this.smallNativeAdView = smallNativeAdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

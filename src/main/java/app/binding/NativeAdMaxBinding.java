/*
 * Holds typed, non-null handles on the views of the large native ad layout, all fixed at
 * construction. rootView and adView are both NativeAdView fields, filled by separate constructor
 * arguments. getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of layout ad_native_max (NativeAdMax): its root is the ad view itself.
 */
public final class NativeAdMaxBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final AppCompatImageView adAppIcon;
    @NonNull
    public final AppCompatTextView adBody;
    @NonNull
    public final AppCompatTextView adCallToAction;
    @NonNull
    public final AppCompatTextView adHeadline;
    @NonNull
    public final ImageView adIcon;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final NativeAdView adView;

    /**
     * adBody, adCallToAction and adHeadline share one type, so swapping two of them compiles but
     * binds the wrong text. adAppIcon and adIcon differ in type, so swapping them does not
     * compile.
     */
    public NativeAdMaxBinding(@NonNull NativeAdView rootView, @NonNull AppCompatImageView adAppIcon,
                              @NonNull AppCompatTextView adBody, @NonNull AppCompatTextView adCallToAction,
                              @NonNull AppCompatTextView adHeadline, @NonNull ImageView adIcon,
                              @NonNull MediaView adMedia, @NonNull NativeAdView adView) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adView = adView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

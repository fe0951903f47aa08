/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which this build does not ship: only the
 * members the app calls. No ad ever fills here: every load reports a "No fill" failure to its
 * callback on the main thread, so the app's own fallbacks run.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }


    public void setBodyView(View view) {
        bodyView = view;
    }


    public void setCallToActionView(View view) {
        callToActionView = view;
    }


    public void setIconView(View view) {
        iconView = view;
    }


    public void setPriceView(View view) {
        priceView = view;
    }


    public void setStarRatingView(View view) {
        starRatingView = view;
    }


    public void setMediaView(MediaView view) {
        mediaView = view;
    }


    /**
     * Only stores the ad; the real view registers it with the asset views set above for click and
     * impression tracking.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
